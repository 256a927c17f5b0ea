/*
 * Region option row whose selected state comes from the adapter tag, read as the selected
 * position.
 */
package com.app.business.item;

import com.app.business.BR;
import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchTypeRegionItem implements MultiTypeAdapter.IItem {

    private String regionName;
    private MultiTypeAdapter adapter;

    public SearchTypeRegionItem(String regionName, MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public int getLayout() {
        return R.layout.item_search_type_region;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    /**
     * Returns false when no tag is set; otherwise the tag is unboxed to int and compared with this
     * item's position, so it must be an Integer.
     */
    public boolean isSelected() {
        return adapter.getTag() != null && adapter.findPos(this) == (int) adapter.getTag();
    }
}
