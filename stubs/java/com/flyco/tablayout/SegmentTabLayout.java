// Stand-in for FlycoTabLayout's SegmentTabLayout (no registry serves the library). Does the work:
// a segmented row of titled tabs; tapping a tab selects it and calls back.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            addTab(title);
        }
        setCurrentTab(0);
    }
}
