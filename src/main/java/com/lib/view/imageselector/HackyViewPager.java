/*
 * A ViewPager that catches an IllegalArgumentException thrown by the base class while intercepting
 * touches, prints its stack trace and reports no interception instead of letting the exception
 * propagate.
 */
package com.lib.view.imageselector;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Reached only after the exception, so the pager does not claim the event.
        return false;
    }

}
