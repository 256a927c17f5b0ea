/*
 * Row in item_yuying_list exposing a text and a YuYingModel to its layout through getters.
 */
package com.app.community.item;

import com.app.community.R;
import com.lib.framework.bean.YuYingModel;

public class YuYingItem extends BaseItem {

    private String text;
    private YuYingModel model;

    public String getText() {
        return text;
    }

    public YuYingModel getModel() {
        return model;
    }

    @Override
    public int getLayout() {
        return R.layout.item_yuying_list;
    }

}
