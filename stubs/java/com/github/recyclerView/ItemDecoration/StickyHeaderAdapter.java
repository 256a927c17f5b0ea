// Stand-in for the LRecyclerView library's StickyHeaderAdapter (no registry serves the library).
// Only the interface an adapter implements to give header ids and header views.
package com.github.recyclerView.ItemDecoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter {

    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
