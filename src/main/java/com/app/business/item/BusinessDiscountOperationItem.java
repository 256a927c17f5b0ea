/*
 * Toggleable row that flips its own selected flag on each tap and then reports itself to an
 * optional listener.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.BR;
import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class BusinessDiscountOperationItem implements MultiTypeAdapter.IItem {


    private MultiTypeAdapter.OnClickItem clickListener;

    private boolean selected;

    public BusinessDiscountOperationItem(MultiTypeAdapter.OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_business_discount_operation;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    public boolean isSelected() {
        return selected;
    }

    public void onClickToggle(View v) {
        // The flag flips before the listener runs, so the listener reads the new state through
        // isSelected.
        selected = !selected;
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }
}
