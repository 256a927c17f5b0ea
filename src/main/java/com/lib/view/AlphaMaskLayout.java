/*
 * Adds one full-size mask view to the frame, hidden until showMask() fades it in and hideMask()
 * removes it at once.
 */
package com.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame with a translucent dark mask over its content, shown while a drop-down above it is
 * open; a tap on the mask is swallowed.
 */
public class AlphaMaskLayout extends FrameLayout {

    private View maskView;

    public AlphaMaskLayout(Context context) {
        this(context, null);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#80000000"));
        maskView.setClickable(true);
        // Starts GONE, so until showMask it neither draws nor takes touches.
        maskView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // on top of the children from the layout
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showMask() {
        maskView.setVisibility(VISIBLE);
        // Alpha is reset to 0 each time, so every call replays the full 200 ms fade from
        // transparent.
        maskView.setAlpha(0f);
        maskView.animate().alpha(1f).setDuration(200).start();
    }

    public void hideMask() {
        // Cancelling stops a running fade-in from continuing on a view that is being hidden.
        maskView.animate().cancel();
        maskView.setVisibility(GONE);
    }
}
