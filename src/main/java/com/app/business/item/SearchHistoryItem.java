/*
 * Row for one saved search entry, bound to its layout under the item variable.
 */
package com.app.business.item;

import com.app.business.BR;
import com.app.business.R;
import com.app.business.databinding.ItemBusinessSearchHistoryBinding;
import com.lib.framework.bean.SearchModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchHistoryItem implements MultiTypeAdapter.IItem {


    private SearchModel searchModel;

    /**
     * Building the item also installs a decorator on the shared adapter.
     */
    public SearchHistoryItem(SearchModel searchModel,MultiTypeAdapter adapter) {
        this.searchModel = searchModel;

        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int previousPos, int nextPos) {
                // The decorator turns on left swipe for the row's swipe layout when nextPos equals
                // this item's layout id.
                if (nextPos == SearchHistoryItem.this.getLayout()) {
                    ((ItemBusinessSearchHistoryBinding)holder.getBinding()).swipeLayout.setLeftSwipe(true);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_business_search_history;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public SearchModel getSearchModel() {
        return searchModel;
    }
}
