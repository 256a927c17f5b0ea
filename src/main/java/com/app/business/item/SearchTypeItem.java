/*
 * Search-type option row. Its last-row flag and selected state are worked out from its position in
 * the shared adapter.
 */
package com.app.business.item;

import com.app.business.BR;
import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchTypeItem implements MultiTypeAdapter.IItem {
    private String keyword;
    private MultiTypeAdapter adapter;
    public SearchTypeItem(String keyword, MultiTypeAdapter adapter) {
        this.keyword = keyword;
        this.adapter = adapter;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getLayout() {
        return R.layout.item_business_search_type;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * For example, with three items the one at position 2 is last.
     */
    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    /**
     * The adapter tag holds the selected position as an Integer; with no tag, nothing is selected.
     * A tag of another type would make the cast throw.
     */
    public boolean isSelected() {
        return adapter.getTag() != null ? adapter.findPos(this) == ((Integer) adapter.getTag()) : false;
    }
}
