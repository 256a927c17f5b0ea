/*
 * Empty-state row that forwards its click to an optional listener. With the no-argument
 * constructor, a click does nothing.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.R;

public class EmptyViewItem extends BaseItem {

    /**
     * Shadows BaseItem's listener of the same name, so calling setClickListener on the base does
     * not change what onClick calls.
     */
    private View.OnClickListener clickListener;

    public EmptyViewItem() {
    }

    public EmptyViewItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_empty_view;
    }

    public void onClick(View view){
        if(clickListener != null){
            clickListener.onClick(view);
        }
    }
}
