/*
 * Province choice in the search region list; the adapter's tag holds the selected row's position,
 * so all rows share one selection with no per-item flag.
 */
package com.app.community.item;

import com.app.community.BR;
import com.app.community.R;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.xml.CityModel3;

public class SearchTypeRegionItem implements MultiTypeAdapter.IItem {

    private CityModel3.ProvinceModel province;
    private MultiTypeAdapter adapter;

    public SearchTypeRegionItem(CityModel3.ProvinceModel province, MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.province = province;
    }

    public CityModel3.ProvinceModel getProvince() {
        return province;
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_search_type_region;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public boolean isSelected() {
        // A null tag means nothing is selected; with tag 2, only the row at position 2 reports
        // true. The tag must be an Integer.
        return adapter.getTag() != null && adapter.findPos(this) == (int) adapter.getTag();
    }

}
