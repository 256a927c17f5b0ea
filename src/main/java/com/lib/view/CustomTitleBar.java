/*
 * Builds the bar in code: a left ImageView, a centered single-line title, and a right TextView and
 * right ImageView that sit in the same right-aligned slot, with only one of them visible at a
 * time. XML attributes are read once in the constructor through the same setters that callers use
 * later, and each setter returns this for chaining. Both right views share one click listener.
 * Clicks do nothing until setOnTitleClickListener supplies a handler.
 */
package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 标题栏: back button on the left, title in the middle, a text or image button on the right.
 * Taps on the two sides go to the TitleOnClickImpi that is set.
 */
public class CustomTitleBar extends AutoRelativeLayout {

    private ImageView leftButton;
    private TextView titleText;
    private TextView rightText;
    private ImageView rightImage;
    private TitleOnClickImpi titleOnClick;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp converted to pixels for the current display; it pads the left view and both right
        // views horizontally.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        leftButton = new ImageView(context);
        leftButton.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(ContextCompat.getColor(context, R.color._3E3A39));
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(ContextCompat.getColor(context, R.color._3E3A39));
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(rightText, rightParams);

        rightImage = new ImageView(context);
        rightImage.setPadding(padding, 0, padding, 0);
        // The image starts hidden, so the right slot shows the text unless an image is set.
        rightImage.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(rightImage, rightImageParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        setTitle_text(a.getString(R.styleable.CustomTitleBar_title_text));
        setRight_button_text(a.getString(R.styleable.CustomTitleBar_right_button_text));
        // Without the attribute, the back button uses icon_left.
        setLeft_button_imageId(a.getResourceId(R.styleable.CustomTitleBar_left_button_imageId, R.drawable.icon_left));
        // The image is set only when the attribute exists, because setRight_button_imageId also
        // shows the image and hides the text. Since it runs after the text setter, an XML image
        // wins over XML text.
        if (a.hasValue(R.styleable.CustomTitleBar_right_button_imageId)) {
            setRight_button_imageId(a.getResourceId(R.styleable.CustomTitleBar_right_button_imageId, 0));
        }
        // Without this attribute, the right text keeps the colour set above.
        if (a.hasValue(R.styleable.CustomTitleBar_right_button_textColor)) {
            setRight_button_textColor(a.getColor(R.styleable.CustomTitleBar_right_button_textColor, 0));
        }
        // The TypedArray is recycled once all attributes are read and must not be read afterwards.
        a.recycle();

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing handler makes the tap a no-op.
                if (titleOnClick != null) {
                    titleOnClick.onLeftClick();
                }
            }
        });
        // One listener serves both right views, so onRightClick fires for whichever one is
        // showing.
        OnClickListener rightClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleOnClick != null) {
                    titleOnClick.onRightClick();
                }
            }
        };
        rightText.setOnClickListener(rightClick);
        rightImage.setOnClickListener(rightClick);
    }

    public CustomTitleBar setOnTitleClickListener(TitleOnClickImpi titleOnClick) {
        this.titleOnClick = titleOnClick;
        return this;
    }

    public CustomTitleBar setTitle_text(String text) {
        // Null text clears the title; the TextView is single-line, so long titles are cut.
        titleText.setText(text);
        return this;
    }

    /**
     * An empty text hides the right button.
     */
    public CustomTitleBar setRight_button_text(String text) {
        rightText.setText(text);
        // Visibility follows the text on every call, and rightImage is left as it is, so both
        // right views can end up visible.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public CustomTitleBar setShow_right_button(boolean show) {
        // Affects only rightText; a right image keeps its own visibility.
        rightText.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CustomTitleBar setRight_button_textColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public CustomTitleBar setLeft_button_imageId(int resId) {
        leftButton.setImageResource(resId);
        return this;
    }

    /**
     * The image takes the place of the right text.
     */
    public CustomTitleBar setRight_button_imageId(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        return this;
    }

    /**
     * Exposes the inner views so callers can style them beyond what the setters offer.
     */
    public ImageView getLeft_bg() {
        return leftButton;
    }

    public TextView getRight_bg() {
        return rightText;
    }

    /**
     * Click callbacks of the title bar; override the sides you need.
     */
    public static class TitleOnClickImpi {
        public void onLeftClick() {
        }

        public void onRightClick() {
        }
    }
}
