package com.app.business.item;

import com.app.business.BR;
import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Plain text row, whose text is bound under the item variable.
 */
public class TextItem implements MultiTypeAdapter.IItem {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayout() {
        return R.layout.item_text;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    public String getText() {
        return text;
    }
}
