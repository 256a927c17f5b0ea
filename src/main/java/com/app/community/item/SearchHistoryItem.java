/*
 * Swipeable row for one past search. It implements the adapter's item interface directly and binds
 * itself to the layout's item variable. On construction it installs a decorator on the adapter
 * that sets up the swipe layout of history rows as they are bound.
 */
package com.app.community.item;

import com.app.community.BR;
import com.app.community.R;
import com.app.community.databinding.ItemSearchHistoryBinding;
import com.lib.framework.bean.SearchModel;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchHistoryItem implements MultiTypeAdapter.IItem {

    private SearchModel search;

    public SearchHistoryItem(SearchModel search, MultiTypeAdapter adapter) {
        this.search = search;
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int itemType) {
                // The decorator sees every holder, so it acts only when the item type equals this
                // layout id, which keeps the binding cast valid; there it enables left swipe and
                // applies AutoUtils scaling.
                if (itemType == getLayout()) {
                    ItemSearchHistoryBinding binding = (ItemSearchHistoryBinding) holder.getBinding();
                    binding.swipeLayout.setLeftSwipe(true);
                    AutoUtils.auto(binding.swipeLayout);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_search_history;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public SearchModel getSearch() {
        return search;
    }
}
