/*
 * Converts dp and design-draft pixels into screen pixels.
 */
package com.lib.utils;

import android.content.Context;

public class DensityUtils {

    //设计稿宽度(px)
    private static final int DESIGN_WIDTH = 750;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //设计稿上的px换算成屏幕px
    public static int toPx(Context context, int designPx) {
        // Multiplying first keeps precision: 100 design px on a 1080 px wide screen gives 100 *
        // 1080 / 750 = 144.
        return designPx * getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
