/*
 * A linear layout manager that lets a layout pass hit an IndexOutOfBoundsException without
 * crashing the app.
 */
package com.app.business.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the inconsistency RecyclerView reports when the adapter is
 * cleared and refilled between a change and the next layout pass.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is printed and dropped, so this layout pass ends early instead of
            // propagating the error.
            e.printStackTrace();
        }
    }
}
