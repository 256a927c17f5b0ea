// Stand-in for com.zhy:autolayout's AutoUtils (no registry serves the library). Does the work:
// auto(view) takes the view's sizes, margins and padding as pixels of the 750 px wide design the
// code is drawn for and scales them to the screen width.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * The design width is fixed at 750, vertical values also scale with screen width, and text size is
 * left alone; the library reads its design size from the manifest, scales vertical values by
 * screen height, and scales text too.
 */
public class AutoUtils {

    /** Width of the design the sizes in the code are given for. */
    private static final int DESIGN_WIDTH = 750;

    private static final int TAG_KEY = 0x7f5a0001;

    /**
     * Scales width, height, margins and padding. Values already scaled by an earlier call are
     * remembered on the view and left alone, so calling again scales only values set since.
     */
    public static void auto(View view) {
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        int[] done = (int[]) view.getTag(TAG_KEY);
        int[] now = new int[10];
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = scale(lp.width, done, 0, screenWidth);
            lp.height = scale(lp.height, done, 1, screenWidth);
            now[0] = lp.width;
            now[1] = lp.height;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = scale(mlp.leftMargin, done, 2, screenWidth);
                mlp.topMargin = scale(mlp.topMargin, done, 3, screenWidth);
                mlp.rightMargin = scale(mlp.rightMargin, done, 4, screenWidth);
                mlp.bottomMargin = scale(mlp.bottomMargin, done, 5, screenWidth);
                now[2] = mlp.leftMargin;
                now[3] = mlp.topMargin;
                now[4] = mlp.rightMargin;
                now[5] = mlp.bottomMargin;
            }
            view.setLayoutParams(lp);
        }
        int left = scale(view.getPaddingLeft(), done, 6, screenWidth);
        int top = scale(view.getPaddingTop(), done, 7, screenWidth);
        int right = scale(view.getPaddingRight(), done, 8, screenWidth);
        int bottom = scale(view.getPaddingBottom(), done, 9, screenWidth);
        view.setPadding(left, top, right, bottom);
        now[6] = left;
        now[7] = top;
        now[8] = right;
        now[9] = bottom;
        view.setTag(TAG_KEY, now);
    }

    private static int scale(int value, int[] done, int index, int screenWidth) {
        // MATCH_PARENT, WRAP_CONTENT and zero stay as they are
        if (value <= 0 || (done != null && done[index] == value)) {
            return value;
        }
        return Math.max(1, value * screenWidth / DESIGN_WIDTH);
    }
}
