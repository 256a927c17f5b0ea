/*
 * Row whose only content is the text given at construction, exposed to its layout through getText.
 */
package com.app.business.item;

import com.app.business.R;

public class OptometryEmptyTextItem extends BaseItem {
    private String text;

    public OptometryEmptyTextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayout() {
        return R.layout.item_optometry_empty_text;
    }

    public String getText() {
        return text;
    }
}
