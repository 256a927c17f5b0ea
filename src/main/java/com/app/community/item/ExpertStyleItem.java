/*
 * Static row that only supplies the expert style layout and holds no data.
 */
package com.app.community.item;

import com.app.community.R;

public class ExpertStyleItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.item_expert_style;
    }
}
