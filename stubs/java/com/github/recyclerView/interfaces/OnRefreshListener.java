// Stand-in for the LRecyclerView library's OnRefreshListener (no registry serves the library).
// Does the work: LRecyclerView calls it when the list is pulled down to refresh.
package com.github.recyclerView.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
