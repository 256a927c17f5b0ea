/*
 * Common base for adapter rows: each row is bound to the layout's "item" data-binding variable and
 * may carry a click listener, which stays null until set.
 */
package com.app.vision.item;

import android.view.View;

import com.app.vision.BR;
import com.lib.view.adapter.MultiTypeAdapter;

public abstract class BaseItem implements MultiTypeAdapter.IItem {

    private View.OnClickListener onClickListener;

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
