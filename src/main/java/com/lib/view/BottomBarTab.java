/*
 * Builds a bottom-bar tab in code: an icon above a title, stacked in a vertical layout centred in
 * the frame. Every constructor passes through to the five-argument one, which calls init once to
 * create both child views in their unselected colours. setSelected switches the icon tint and the
 * title colour between colorPrimary and the unselected colours. setTabPosition records the tab's
 * index and selects the tab when that index is 0. getTitle hands out the title view so callers can
 * change it.
 */
package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class BottomBarTab extends AutoFrameLayout {

    private ImageView mIcon;
    private TextView mTvTitle;
    private Context mContext;
    /**
     * This stays -1 until setTabPosition is called, so getTabPosition returns -1 for a tab that
     * was never given a position.
     */
    private int mTabPosition = -1;


    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);

        init(context, icon, title);
    }





    private void init(Context context, int icon, CharSequence title) {

        mContext = context;
        // Reads the theme's borderless selectable background and uses it as the tab's touch
        // feedback. The TypedArray is recycled right after the drawable is taken out and must not
        // be read after that.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackground(drawable);
        typedArray.recycle();

        AutoLinearLayout container = new AutoLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;
        container.setLayoutParams(containerParams);


        mIcon = new ImageView(context);
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the icon is a 45 by
        // 45 pixel square with no density scaling applied here.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 45f, getResources().getDisplayMetrics());
        AutoLinearLayout.LayoutParams iconParams = new AutoLinearLayout.LayoutParams(size, size);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(iconParams);
        // These starting colours match the else branch of setSelected, so a new tab looks the same
        // as one that has been deselected.
        mIcon.setColorFilter(ContextCompat.getColor(context, R.color.tab_unselect));
        container.addView(mIcon);



        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        AutoLinearLayout.LayoutParams titleParams = new AutoLinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This is the same pixel pass-through as the icon size, giving a 6 pixel gap between the
        // icon and the title.
        int titleMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 6f, getResources().getDisplayMetrics());
        titleParams.topMargin = titleMargin;
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 23f);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
        mTvTitle.setLayoutParams(titleParams);
        container.addView(mTvTitle);

        addView(container);
    }


    @Override
    public void setSelected(boolean selected) {
        // The base call runs first so the view's selected state is updated before the colours are
        // changed to match it.
        super.setSelected(selected);

        if (selected) {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_unselect));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_bg));
        }
    }

    public void setTabPosition(int position) {
        this.mTabPosition = position;

        // Only position 0 selects itself, so the first tab appears selected without a separate
        // call. Any other position leaves the current selection as it is and does not deselect the
        // tab.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Callers can restyle the returned view, but the next setSelected call overwrites its text
     * colour.
     */
    public TextView getTitle() {
        return mTvTitle;
    }


}
