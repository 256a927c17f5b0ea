/*
 * Measures the first child as the row's content and adds the widths of the other visible children
 * into menuWidth. It then lays the menu items beside the content, outside the row's bounds, until
 * the row's own scrollX brings them into view. scrollX runs 0..menuWidth for a left swipe and
 * -menuWidth..0 otherwise. The intercept and touch handlers share downX, lastX and dragging. A
 * sideways move past the touch slop takes the gesture from the children. On release,
 * smoothScrollTo animates scrollX to fully open or closed.
 */
package com.lib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row whose first child is the content and whose other children are a menu (e.g. a delete
 * button) hidden beside it: dragging the row sideways reveals the menu, released past half it
 * stays open, a tap on the content closes it again. The menu sits on the right for a left swipe,
 * on the left otherwise.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * When false, both touch handlers defer to ViewGroup so no swipe can start, and
     * setSwipeEnable(false) also snaps the row closed.
     */
    private boolean swipeEnable = true;
    /**
     * True puts the menu right of the content, opened by a positive scrollX; false puts it left,
     * opened by a negative scrollX.
     */
    private boolean leftSwipe = true;
    /**
     * Total measured width of the visible children after the first, rebuilt on every measure; it
     * is the full opening distance that clamp and the release logic use.
     */
    private int menuWidth;
    private int touchSlop;
    private float downX;
    /**
     * X of the previous move event, so each move scrolls by its own delta rather than by the
     * distance from the down.
     */
    private float lastX;
    private boolean dragging;
    /**
     * The running open or close animation, kept so it can be cancelled before a new one starts and
     * two never drive scrollX at once.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * In select mode the rows are not swiped.
     */
    public static void setSuperTextView(SwipeMenuLayout layout, boolean selectMode) {
        layout.setSwipeEnable(!selectMode);
    }

    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Closes the row at once, without animation.
            scrollTo(0, 0);
        }
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            // The open offset has the opposite sign on the other side, so the row is closed and
            // laid out again with the menu moved.
            scrollTo(0, 0);
            requestLayout();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        // Reset because the loop below accumulates into it.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            // The content width comes from index 0 only; a GONE first child leaves width at 0.
            if (i == 0) {
                width = child.getMeasuredWidth();
            } else {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The row measures as content plus padding, so the menu lies beyond its bounds; content
        // 300 wide with two 80-px items gives a 300-wide row and menuWidth 160, with height the
        // tallest child.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        // the content from the left padding, the menu items after it (left swipe) or before it
        int right = getPaddingLeft();
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // For a left swipe everything runs in one line from the left padding: content at
            // 0..300, then menu items at 300..380 and 380..460 (padding 0), hidden until scrollX
            // moves right.
            if (i == 0 || leftSwipe) {
                child.layout(right, top, right + w, top + child.getMeasuredHeight());
                right += w;
            } else {
                // For a right swipe the menu items stack leftward from the left padding, e.g. two
                // 80-px items at -80..0 and -160..-80.
                left -= w;
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture's down passes through here, so the start point is recorded even
                // when a child goes on to handle the touch.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested; past the slop the gesture is taken from the
                // child and the parent is asked not to intercept it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row closes it
                if (getScrollX() != 0 && onContent(ev.getX())) {
                    smoothScrollTo(0);
                    // Returning true takes the up away from the child, so the content's own click
                    // does not fire while the row closes.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child consumed the down, so the slop check is repeated here.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX - x positive and scrolls toward the
                    // right-side menu; scrollX 100, lastX 200, x 170 gives 130, which clamp keeps
                    // within 0..menuWidth.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Opens only when more than half the menu shows: with menuWidth 160, scrollX
                    // 81 animates to 160 and scrollX 80 animates back to 0.
                    boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                    smoothScrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0);
                } else if (getScrollX() != 0 && onContent(ev.getX())) {
                    // A tap, not a drag, on the visible content of an open row closes it.
                    smoothScrollTo(0);
                }
                // Cleared on both up and cancel so the next gesture starts from a fresh slop
                // check.
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean onContent(float x) {
        // Visible content area in view coordinates: for a left swipe it ends where the menu
        // starts, at width - scrollX (width 300, scrollX 160: x below 140); otherwise it starts at
        // -scrollX.
        return leftSwipe ? x < getWidth() - getScrollX() : x > -getScrollX();
    }

    private int clamp(int scrollX) {
        // Keeps the offset between closed and fully open: 0..menuWidth for a left swipe,
        // -menuWidth..0 otherwise.
        return leftSwipe ? Math.max(0, Math.min(menuWidth, scrollX)) : Math.max(-menuWidth, Math.min(0, scrollX));
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a partly dragged row moves only the rest of the way,
        // always over 200 ms whatever the distance.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
