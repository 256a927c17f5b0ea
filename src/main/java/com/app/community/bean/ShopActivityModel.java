/*
 * Shop promotion entry with an image url, a description and a type; createItem wraps it in a
 * ShopActivityItem for the adapter.
 */
package com.app.community.bean;

import com.app.community.item.ShopActivityItem;
import com.lib.view.adapter.MultiTypeAdapter;

public class ShopActivityModel extends BaseModel {
    public String url;
    public String describe="啊大大发打发打发";
    public int type;

    /**
     * Takes no adapter and returns a new item on every call.
     */
    public MultiTypeAdapter.IItem createItem() {
        return new ShopActivityItem(this);
    }
}
