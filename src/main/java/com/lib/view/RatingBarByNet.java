/*
 * Draws a row of starCount star images (5 by default) configured from styled attributes and fills
 * stars for a given rating. The constructor reads the size, drawables, margin and clickability,
 * then creates each star through getStarImageView, sized relative to the screen width. When
 * clickable, tapping star n sets rating n and reports n to the listener. setRating resets the
 * stars to empty, then setStar fills whole stars from the left. The drawable and size setters
 * affect only images set or created after they are called.
 */
package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lib.utils.DensityUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;

/***
 * RatingBar控件 属性配置集合：
 * starEmpty="@drawable/star-empty"
 * starFill="@drawable/star-fill"
 * starImageSize="35dp"
 * starCount="5"
 *
 */
public class RatingBarByNet extends AutoLinearLayout {

    // 设置可点击 (外部设置)
    private boolean mClickable = false;
    /**
     * Read as a pixel size from the attribute and then scaled by screen width over 750 in
     * getStarImageView; 0 means no left margin.
     */
    public int margins;

    private OnRatingChangeListener onRatingChangeListener;
    private float starImageSize;
    private int starCount;
    private Drawable starEmptyDrawable, starFillDrawable, starHalfDrawable;


    public RatingBarByNet(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // Each star is created with the attributes as they stand after these reads, so all stars
        // share one size and one empty image.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = a.getDimension(R.styleable.RatingBar_starImageSize, 20.0f);

        starCount =  a.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = a.getDrawable(R.styleable.RatingBar_starHalf);
        margins = a.getDimensionPixelSize(R.styleable.RatingBar_margins,0);
        mClickable = a.getBoolean(R.styleable.RatingBar_clickable, false);

        // Each listener finds its star's position with indexOfChild at click time, so the star at
        // index i gives rating i+1; for example, the third star gives 3.
        for (int i = 0; i < starCount; i++) {
            final ImageView imageView = getStarImageView(context, attrs);
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(mClickable){
                        // The stars are updated before the listener is called, so the listener
                        // sees the new rating already drawn.
                        setRating(indexOfChild(v) + 1);

                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(indexOfChild(v) + 1);
                        }
                    }
                }
            });
            addView(imageView);
        }
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }
    /**
     * 设置RatingBar的监听
     *
     * @param onRatingChangeListener
     */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * 外部提供的设置可点击接口
     * @param clickable
     */
    public void setmClickable(boolean clickable){
        mClickable = clickable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    // sizes are given for a 750 px wide design and scaled to the screen width
    private ImageView getStarImageView(Context context, AttributeSet attrs) {

        // Example on a 1080 px wide screen: padding is 1080*5/750 = 7 with integer division,
        // maxWidth is 14, and a starImageSize of 35 gives 35*1080/750 = 50.4, rounded to 50 px per
        // side.
        int padding = DensityUtils.getScreenWidth(context) * 5 / 750;
        int maxWidth = DensityUtils.getScreenWidth(context) * 10 / 750;
        float  start_singleImg = starImageSize * DensityUtils.getScreenWidth(context) / 750f;

        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(start_singleImg), Math.round(start_singleImg));
        if(margins != 0)
            layoutParams.setMargins(margins * DensityUtils.getScreenWidth(context) / 750, 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(0, 0, padding, 0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(maxWidth);
        imageView.setMaxHeight(maxWidth);
        return imageView;
    }

    //set the img for specified position
    private void setStar(float rating) {

        // The cast truncates toward zero, so 3.7 fills 3 stars. The fraction is taken through
        // BigDecimal of the decimal strings, so 3.7 minus 3 gives 0.7 rather than binary float
        // noise.
        int fillStar = (int) rating;
        BigDecimal b1 = new BigDecimal(Float.toString(rating));
        BigDecimal b2 = new BigDecimal(Integer.toString(fillStar));
        float fractionalPart = b1.subtract(b2).floatValue();

        // Clamping to 0..starCount keeps the loop within the existing children when the rating is
        // too high or negative.
        if (fillStar > starCount) fillStar = starCount;

        if (fillStar < 0) fillStar = 0;

        //代表有几颗满星
        for (int i = 0; i < fillStar; i++)
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
    }

    public void setRating(float rate) {
        // Resets the first five positions to the empty image and skips positions with no child, so
        // stars beyond the fifth are not reset here before setStar fills from the left.
        int starLayoutRef = 5; // 刷新星星
        for (int i = 0; i < starLayoutRef; i++) {
            if (this.getChildAt(i) != null)
                ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
        setStar(rate);
    }

    /**
     * Receives the 1-based position of the tapped star, and is called only while clicking is
     * enabled.
     */
    public interface OnRatingChangeListener {

        void onRatingChange(int i);
    }



}
