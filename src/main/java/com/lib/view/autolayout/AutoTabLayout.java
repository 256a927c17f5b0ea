/*
 * Subclasses the design TabLayout and only passes each constructor's arguments through, so it
 * behaves exactly like a TabLayout under this package's name.
 */
package com.lib.view.autolayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The design TabLayout under the autolayout name the layouts use.
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
