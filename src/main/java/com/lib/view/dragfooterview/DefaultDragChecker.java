/*
 * Decides whether a view has been scrolled to its end so that a footer drag may start. A
 * RecyclerView must fully show its last item, and a HorizontalScrollView must be scrolled to its
 * right edge. Any other kind of view always allows dragging.
 */
package com.lib.view.dragfooterview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.HorizontalScrollView;

public class DefaultDragChecker implements IDragChecker {


    @Override public boolean canDrag(View view) {
        if (view instanceof RecyclerView) {
            return recyclerBottom((RecyclerView) view);
        } else if (view instanceof HorizontalScrollView) {
            // This is the content width left from the scroll position to the right edge. For
            // example, child width 1000, scrollX 600 and view width 400 give 400 <= 400, so
            // dragging is allowed.
            int getScrollXY =
                    ((HorizontalScrollView) view).getChildAt(0).getMeasuredWidth() - view.getScrollX();
            int heightPixels = view.getMeasuredWidth();
            return getScrollXY <= heightPixels;
        }
        return true;
    }


    private boolean recyclerBottom(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // A list with no adapter or no items never allows dragging.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int mLastVisibleItemPositon = 0;
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this one cast covers both branches
            // of the check.
            mLastVisibleItemPositon =
                    ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions =
                    new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(
                    lastPositions);
            // Takes the largest last-visible position over all spans. For example, spans [7, 9]
            // with 10 items give 9, which equals 10 - 1, so the result is true.
            mLastVisibleItemPositon = lastPositions[0];
            for (int value : lastPositions) {
                if (value > mLastVisibleItemPositon) {
                    mLastVisibleItemPositon = value;
                }
            }
        } else {
            // Any other LayoutManager makes canDrag throw instead of returning a value.
            throw new IllegalArgumentException("still not support other LayoutManager");
        }
        return mLastVisibleItemPositon == adapter.getItemCount() - 1;
    }
}
