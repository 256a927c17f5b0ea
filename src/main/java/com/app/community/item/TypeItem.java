/*
 * Labelled row in item_type with a selected flag set from outside, either through setSelected or
 * the public field.
 */
package com.app.community.item;

import com.app.community.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class TypeItem extends BaseItem {

    public boolean selected;
    private String text;
    private MultiTypeAdapter adapter;

    public TypeItem(String text, MultiTypeAdapter adapter) {
        this.text = text;
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isLastItem() {
        // Compares this row's position with the adapter's item count, e.g. true at index 2 of 3.
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

}
