// Stand-in for the LRecyclerView library's RecycleViewDivider (no registry serves the library).
// Does the work: leaves a gap of the given pixel height under each row of a vertical list and
// fills it with a light grey, skipping the refresh header and load-more footer rows.
package com.github.recyclerView.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint paint = new Paint();

    private RecycleViewDivider(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint.setColor(0xFFF1F1F0);
    }

    private static boolean skip(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION
                || (adapter instanceof LRecyclerViewAdapter
                && ((LRecyclerViewAdapter) adapter).isHeaderOrFooter(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (skip(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }

    public static class Builder {

        private int dividerHeight = 1;

        public Builder(Context context) {
        }

        /** height in pixels */
        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public RecycleViewDivider builder() {
            return new RecycleViewDivider(dividerHeight);
        }
    }
}
