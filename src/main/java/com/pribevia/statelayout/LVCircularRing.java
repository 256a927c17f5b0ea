/*
 * Draws a spinning loading ring: onDraw strokes a faint full circle and a 100-degree white arc
 * that starts at startAngle. startAnim runs a ValueAnimator that moves startAngle from 0 to 360
 * once a second, forever, and redraws on every frame. stopAnim cancels the animator and drops it.
 * Detaching only cancels it, so reattaching starts it again, while after stopAnim nothing restarts
 * until startAnim runs.
 */
package com.pribevia.statelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading ring: a faint circle with an arc turning round it while the animation runs.
 */
public class LVCircularRing extends View {

    private Paint ringPaint;
    private Paint arcPaint;
    private RectF rect = new RectF();
    private float startAngle = 0;
    private ValueAnimator animator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(100, 255, 255, 255));
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side and is drawn from the top-left corner, so a wide view
        // leaves its extra space on the right. The stroke is a tenth of that side and the rect is
        // inset by one stroke. For 100px the stroke is 10 and the rect runs from 10 to 90, and the
        // half stroke outside the rect leaves a 5px margin.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        canvas.drawArc(rect, startAngle, 100, false, arcPaint);
    }

    public void startAnim() {
        // Drops any running animator first so two never update startAngle at once; each call
        // restarts the turn from 0.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
