/*
 * Fixes canScrollVertically at false, so a vertical grid does not scroll by itself. The static
 * helper installs a four-column grid and the adapter together.
 */
package com.lib.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager that does not scroll, for a grid shown whole inside a scrolling page.
 */
public class NoSlideGridLayoutManager extends GridLayoutManager {

    public NoSlideGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Lays the adapter's items out four to a row.
     */
    public static void setLayoutManagers(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Four spans, so items fill rows of four before wrapping.
        recyclerView.setLayoutManager(new NoSlideGridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
    }
}
