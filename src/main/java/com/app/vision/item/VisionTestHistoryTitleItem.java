/*
 * A row that holds no data and only supplies the layout for the history title.
 */
package com.app.vision.item;

import com.app.vision.R;

public class VisionTestHistoryTitleItem extends BaseItem
{
    @Override
    public int getLayout()
    {
        return R.layout.item_adapter_vision_history_title;
    }
}
