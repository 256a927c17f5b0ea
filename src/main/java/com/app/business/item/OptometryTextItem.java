/*
 * Text row that also reports whether it is the final entry of the adapter holding it, judged
 * against the adapter's item count.
 */
package com.app.business.item;

import com.app.business.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class OptometryTextItem extends BaseItem {
    private String text;
    private MultiTypeAdapter adapter;

    public OptometryTextItem(MultiTypeAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public int getLayout() {
        return R.layout.item_optometry_text;
    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    public String getText() {
        return text;
    }
}
