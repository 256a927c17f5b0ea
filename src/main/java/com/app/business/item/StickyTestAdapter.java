/*
 * RecyclerView adapter whose rows each show "Item " plus their position. Creation inflates a fixed
 * layout and caches the inflater; binding only writes the label.
 */
package com.app.business.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.business.R;

import java.util.List;

public class StickyTestAdapter<T> extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Only its size is used; the row text never reads the elements.
     */
    private List<T> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this ViewHolder type.
        bindItemViewHolder((StickyTestAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public StickyTestAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Passing the parent with attach false takes layout params from the parent and leaves
        // adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_sticy_business, parent, false);
        return new StickyTestAdapter.ViewHolder(view);
    }

    public void bindItemViewHolder(StickyTestAdapter.ViewHolder holder, int position) {
        // Position 3 shows "Item 3".
        holder.nameView.setText("Item " + position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the label view once per holder so binding does not search again.
            nameView = (TextView) itemView.findViewById(R.id.mall_name);
        }
    }
}
