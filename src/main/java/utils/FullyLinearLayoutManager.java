/*
 * Makes a RecyclerView report the size of all its content rather than one screenful. onMeasure
 * measures every item through measureScrapChild, sums the sizes along the scrolling direction,
 * takes the cross size from the first item, and then lets an EXACTLY spec override either axis.
 * One two-slot array carries each item's measured width and height from measureScrapChild back to
 * onMeasure.
 */
package utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that measures every item, so a RecyclerView inside a scrolling parent gets
 * the full height of its content.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Slot 0 holds the last measured item's width and slot 1 its height, both including margins.
     * It is reused for every item, so it is overwritten on each measurement.
     */
    private int[] measuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // the state's count: with a fixed size the list measures before it takes in new items
        for (int i = 0; i < state.getItemCount(); i++) {
            // Items are measured with UNSPECIFIED specs, so each takes its natural size rather
            // than being limited by the parent.
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    measuredDimension);
            if (getOrientation() == HORIZONTAL) {
                width = width + measuredDimension[0];
                if (i == 0) {
                    height = measuredDimension[1];
                }
            } else {
                // Vertical example: rows 40, 50 and 60 tall give height 150, while width comes
                // from row 0 alone.
                height = height + measuredDimension[1];
                if (i == 0) {
                    width = measuredDimension[0];
                }
            }
        }
        // Only an EXACTLY spec replaces the summed size. Under AT_MOST or UNSPECIFIED the sum is
        // reported as it is, so the list can grow past its parent.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Returns without measuring when the position is past the adapter's count; the caller
        // still reads measuredDimension afterwards.
        if (position >= getItemCount()) {
            return;
        }
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The parent's padding is subtracted through getChildMeasureSpec, and the item's own
            // layout width or height still applies when it is a fixed size.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // The view is handed back to the recycler, so measuring does not keep extra views
            // alive.
            recycler.recycleView(view);
        }
    }
}
