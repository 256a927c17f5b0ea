/*
 * Holds an optional View.OnClickListener that layouts read through getClickListener. It stays null
 * until setClickListener is called.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.BR;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Every subclass binds itself to the item layout variable.
 */
public abstract class BaseItem implements MultiTypeAdapter.IItem {

    private View.OnClickListener clickListener;

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
