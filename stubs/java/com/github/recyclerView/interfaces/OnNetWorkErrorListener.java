// Stand-in for the LRecyclerView library's OnNetWorkErrorListener (no registry serves the
// library). Does the work: LRecyclerView calls it when its network-error footer is tapped.
package com.github.recyclerView.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
