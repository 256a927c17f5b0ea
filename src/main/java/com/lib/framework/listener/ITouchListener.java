/*
 * Callback that receives a raw MotionEvent and returns a boolean result.
 */
package com.lib.framework.listener;

import android.view.MotionEvent;

public interface ITouchListener {
    boolean onTouch(MotionEvent ev);
}
