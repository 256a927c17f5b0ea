/*
 * Wraps ViewPager's touch interception so that an IllegalArgumentException from the base class is
 * caught and its stack trace printed instead of the exception propagating.
 */
package com.lib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Starting at false means that when the base call throws, the event is reported as not
        // intercepted and is left for the child views.
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return result;
    }


}
