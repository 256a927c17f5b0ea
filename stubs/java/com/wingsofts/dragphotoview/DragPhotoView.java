// Stand-in for wingsofts' DragPhotoView (no registry serves the library). Does the work: an image
// view that follows a drag and, let go after a long enough drag down, calls the exit listener
// (else it springs back); a tap without a drag calls the tap listener.
package com.wingsofts.dragphotoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Built on a plain ImageView, so there is no pinch zoom and the picture keeps its size while
 * dragged; the library's view builds on PhotoView and shrinks the picture as it is pulled.
 */
public class DragPhotoView extends ImageView {

    public interface OnExitListener {
        void onExit(DragPhotoView view, float exitX, float exitY, float translateX, float translateY);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    private static final int EXIT_DISTANCE_DP = 120;

    private OnExitListener exitListener;
    private OnTapListener tapListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnExitListener(OnExitListener listener) {
        this.exitListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(dx);
                    setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (tapListener != null) {
                        tapListener.onTap(this);
                    }
                } else if (dy > EXIT_DISTANCE_DP * getResources().getDisplayMetrics().density && exitListener != null) {
                    exitListener.onExit(this, event.getRawX(), event.getRawY(), dx, dy);
                } else {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0);
                setTranslationY(0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
