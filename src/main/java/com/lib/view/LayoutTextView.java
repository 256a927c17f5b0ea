/*
 * Shows a caller-supplied list of views in one white horizontal row where each view gets an equal
 * share of the width. init nests a horizontal AutoLinearLayout that fills this view. addItem fills
 * that inner row, giving every child the shared zero-width, weight-1 params.
 */
package com.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LayoutTextView extends AutoLinearLayout {

	private AutoLinearLayout mTabLayout;
	private LayoutParams mTabParams;

	public LayoutTextView(Context context) {
		this(context, null);
	}

	public LayoutTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		mTabLayout = new AutoLinearLayout(context);
		mTabLayout.setBackgroundColor(Color.WHITE);
		mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mTabParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		mTabParams.weight = 1;

	}

	public LayoutTextView addItem(List<View> list) {
		// An empty list leaves the current row untouched. A non-empty list first removes every
		// existing child, then adds the new views in list order. It returns this so calls can be
		// chained.
		if (list.isEmpty() || list.size() == 0) {
		} else {
			int childCount = this.mTabLayout.getChildCount();
			if (childCount > 0) {
				for (int i = 0; i < childCount; i++) {
					// Index 0 is removed on every pass because each removal shifts the remaining
					// children down; childCount is read once beforehand, so the loop clears
					// exactly the old children.
					this.mTabLayout.removeViewAt(0);
				}
			}
			for (View view : list) {
				this.mTabLayout.addView(view, mTabParams);

			}
		}
		return this;
	}


}
