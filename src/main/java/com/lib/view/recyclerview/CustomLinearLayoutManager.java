/*
 * With scrolling switched off, canScrollVertically reports false, so the RecyclerView does not
 * scroll vertically by itself. The static helper installs such a manager and the adapter in one
 * call.
 */
package com.lib.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager whose vertical scrolling can be switched off, for lists laid out at full
 * height inside a scrolling page.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Read again each time RecyclerView asks canScrollVertically, so it can change at any time.
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Stays false for a horizontal orientation, where the base class never scrolls vertically.
        return isScrollEnabled && super.canScrollVertically();
    }

    /**
     * Gives the list a non-scrolling manager and the adapter.
     */
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(recyclerView.getContext());
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
