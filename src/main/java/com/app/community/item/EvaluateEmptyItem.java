/*
 * Placeholder row with the empty-evaluation layout, added when an evaluation list is empty.
 */
package com.app.community.item;

import com.app.community.R;

public class EvaluateEmptyItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.layout_evaluate_empty;
    }
}
