/*
 * Region option row for a second layout, with the same tag-based selection as the other region
 * row.
 */
package com.app.business.item;

import com.app.business.BR;
import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchTypeRegionItem2 implements MultiTypeAdapter.IItem {

    private String regionName;
    private MultiTypeAdapter adapter;
    public SearchTypeRegionItem2(String regionName, MultiTypeAdapter adapter) {
        this.regionName = regionName;
        this.adapter = adapter;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public int getLayout() {
        return R.layout.item_search_type_region2;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * Selected only when the adapter tag, unboxed as an int, equals this item's position; with a
     * null tag it is never selected.
     */
    public boolean isSelected() {
        return adapter.getTag() != null && adapter.findPos(this) == (int) adapter.getTag();
    }
}
