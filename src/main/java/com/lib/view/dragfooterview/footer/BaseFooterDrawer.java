/*
 * Base for footer drawers: each subclass creates footerRegion and decides with shouldTriggerEvent
 * whether a drag rate fires its event. updateDragState records the drag state, and drawFooter
 * stores the latest geometry.
 */
package com.lib.view.dragfooterview.footer;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class BaseFooterDrawer {
    protected RectF footerRegion;
    protected int footerColor;
    protected int dragState;  //当前拖拽状态

    public abstract boolean shouldTriggerEvent(float dragRate);

    public void updateDragState(int dragState){
        this.dragState = dragState;
    }

    public void drawFooter(Canvas canvas, float pullUpDistance, float draggingFooterRegionBottom, float newFooterBottom, float dragRate) {
        if (footerRegion == null){
            throw new NullPointerException("footerRegion is null, should be initialize in constructor");
        }
        // The four values become the left, top, right and bottom of footerRegion, in that order.
        footerRegion.set(pullUpDistance, draggingFooterRegionBottom, newFooterBottom, dragRate);
    }

}
