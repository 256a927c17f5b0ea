/*
 * Shop details model with display fields, a starting list of two ShopActivityModel entries and an
 * observable collection flag. createItem supplies a ShopInfoItem bound to the given adapter.
 */
package com.app.community.bean;

import android.databinding.ObservableBoolean;

import com.app.community.item.ShopInfoItem;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShopInfoModel extends BaseModel {

    public String url = "https://unsplash.it/200/200?random" + "&" + new Random().nextInt(40);
    public String name ="店铺名字";
    public String phone ="电话";
    public String adress ="地址";
    public String service;
    public String region;
    public String price;
    public String discount;
    public int state;//店铺状态
    public String preferential_description;
    public float score;

    /**
     * Double-brace initialization creates an anonymous ArrayList subclass, so each instance starts
     * with its own list of two activities.
     */
    public List<ShopActivityModel> shopActivityModels = new ArrayList<ShopActivityModel>(){{
        add(new ShopActivityModel());
        add(new ShopActivityModel());
    }};
    /**
     * The ObservableBoolean lets bound views update when the flag changes; it starts false.
     */
    public ObservableBoolean isCollection = new ObservableBoolean(false);

    @Override
    public MultiTypeAdapter.IItem createItem(MultiTypeAdapter mAdapter) {
        return new ShopInfoItem(this,mAdapter);
    }

}
