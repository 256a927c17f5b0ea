/*
 * Shop list entry model whose createItem() wraps it in an IndexsItem for the multi-type adapter.
 */
package com.app.community.bean;

import com.app.community.item.IndexsItem;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.Random;

public class IndexModel extends BaseModel {
    /**
     * A random index from 0 to 39 is appended per instance.
     */
    public String photo_ur ="https://unsplash.it/200/200?random"+ "&" + new Random().nextInt(40);
    public String shop_name ;//店铺名字
    public String phone;//电话
    public String shop_adress;//地址
    public String distance;//距离
    public int service_type;//服务类型

    public MultiTypeAdapter.IItem createItem() {
        // Returns a new item on every call.
        return new IndexsItem(IndexModel.this);
    }
}
