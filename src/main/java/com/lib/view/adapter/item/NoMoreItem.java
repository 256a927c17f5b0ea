/*
 * A list row for the no-more layout that also acts as its own Decorator, so MultiTypeAdapter calls
 * it instead of the adapter's decorator. After binding, decorator sets the given pixel height on
 * the llNomore view through its layout params.
 */
package com.lib.view.adapter.item;

import android.view.ViewGroup;

import com.lib.view.BR;
import com.lib.view.R;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.databinding.LayoutNoMoreBinding;

/**
 * "到底线了" row at the end of a list, of the given height in pixels.
 */
public class NoMoreItem implements MultiTypeAdapter.IItem, MultiTypeAdapter.Decorator {

    private int height;

    public NoMoreItem(int height, MultiTypeAdapter adapter) {
        this.height = height;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_no_more;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
        // The cast holds because this item's view type is layout_no_more, so its holder carries
        // that binding.
        ViewGroup.LayoutParams params = ((LayoutNoMoreBinding) holder.getBinding()).llNomore.getLayoutParams();
        params.height = height;
        ((LayoutNoMoreBinding) holder.getBinding()).llNomore.setLayoutParams(params);
    }
}
