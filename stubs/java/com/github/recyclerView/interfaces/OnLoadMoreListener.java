// Stand-in for the LRecyclerView library's OnLoadMoreListener (no registry serves the library).
// Does the work: LRecyclerView calls it when the list is scrolled to its end.
package com.github.recyclerView.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
