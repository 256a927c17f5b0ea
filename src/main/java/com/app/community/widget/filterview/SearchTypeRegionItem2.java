/*
 * List item for one city in the right column of the region picker. It binds through BR.item with
 * its own layout and works out whether it is selected from the adapter it was given.
 */
package com.app.community.widget.filterview;

import com.app.community.BR;
import com.app.community.R;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.xml.CityModel3;

public class SearchTypeRegionItem2 implements MultiTypeAdapter.IItem {


    private CityModel3.CityModel title;
    private MultiTypeAdapter adapter;

    public SearchTypeRegionItem2(CityModel3.CityModel model, MultiTypeAdapter adapterRight) {
        this.title = model;
        this.adapter = adapterRight;
    }

    public CityModel3.CityModel getTitle() {
        return title;
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_search_type_region2;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * True when this item's position in the adapter equals the adapter's tag; a null tag means
     * false. With the initial tag -1, no item is selected.
     */
    public boolean isSelect() {
        return adapter.getTag() == null ? false
                : (adapter.findPos(this) == (int) adapter.getTag());
    }
}
