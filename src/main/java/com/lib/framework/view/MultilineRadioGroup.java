/*
 * Keeps RadioButtons nested at any depth inside a LinearLayout mutually exclusive. Buttons are
 * found when their subtree is added through addView, and each one gets childListener. checkedId
 * holds the one checked id, or -1 for none. Both user taps and check() uncheck the old button by
 * id, record the new id and tell the OnCheckedChangeListener.
 */
package com.lib.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 类说明:可以多行排列的单选组,子布局中任意层级的RadioButton互斥
 */
public class MultilineRadioGroup extends LinearLayout {

    private int checkedId = -1;
    /**
     * True only while this class itself calls setChecked, so childListener ignores the callbacks
     * that this causes.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored, because the only uncheck that matters is the one this class
            // makes on the previous button.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedStateForView(checkedId, false);
            setCheckedId(buttonView.getId());
        }
    };

    public MultilineRadioGroup(Context context) {
        super(context);
    }

    public MultilineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only buttons already inside child at this moment are wired; buttons added to a nested
        // group later get no listener.
        attachRadioButtons(child);
    }

    //为子布局中的RadioButton设置监听
    private void attachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // An id is required because the group finds buttons again only through findViewById.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // A button that arrives checked replaces the current one, so the last checked button
            // added wins.
            if (button.isChecked()) {
                setCheckedStateForView(checkedId, false);
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadioButtons(group.getChildAt(i));
            }
        }
    }

    public void check(int id) {
        // -1 never returns early, so clearCheck() always notifies the listener. Example: with
        // checkedId 3, check(5) unchecks 3, checks 5, then reports 5.
        if (id != -1 && id == checkedId) {
            return;
        }
        setCheckedStateForView(checkedId, false);
        setCheckedStateForView(id, true);
        setCheckedId(id);
    }

    public void clearCheck() {
        check(-1);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        if (viewId == -1) {
            return;
        }
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultilineRadioGroup group, int checkedId);
    }
}
