/*
 * Draws a vertical index of 28 labels, two Chinese labels followed by A to Z, each in an equal
 * slice of the view's height, and maps a touch's y position to a label. When a press or slide
 * enters a new slice, it calls the listener, draws that label in bold and shows it in the optional
 * overlay TextView. On release it clears the bold label and hides the overlay. choose carries the
 * bold index from the touch handling to onDraw.
 */
package com.app.business.ui.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引栏, 按下或滑动时回调所在的字母并在浮层中显示
 */
public class SideLetterBar extends View {
    /**
     * The order matters, because touch slice i reports and draws letters[i].
     */
    private static final String[] letters = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no label is drawn bold.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    /**
     * Set on down and cleared on up. While it is set, the bar fills with a transparent color
     * before drawing.
     */
    private boolean showBg = false;
    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置悬浮的textview
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(Color.TRANSPARENT);
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 840 gives 30 px per label, and any remainder pixels stay
        // unused at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // Text is 60% of a slice, so a 30 px slice gives 18 px text.
            paint.setTextSize(singleHeight * 0.6f);
            paint.setColor(Color.parseColor("#5c5c5c"));
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(Color.parseColor("#5c5c5c"));
                paint.setFakeBoldText(true);
            }
            // Centres each label horizontally by subtracting half its measured width.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of the slice. With 30 px slices, label 2 draws at y
            // = 90.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // The paint is reset so the bold setting does not carry over; every label sets its own
            // paint again.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // Example: y = 95 with a height of 840 gives 95 / 840 * 28 = 3.17, so index 3, which is
        // "B". A y at or below the bottom gives 28 or more, and the range check drops it.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // This fires only when the slice changed and a listener is set. Without a
                // listener, neither the bold label nor the overlay changes.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(VISIBLE);
                            overlay.setText(letters[c]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(VISIBLE);
                            overlay.setText(letters[c]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release clears the bold label, so the next press fires again even on the same
                // slice.
                showBg = false;
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                break;
        }
        // It always returns true, so this view keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
