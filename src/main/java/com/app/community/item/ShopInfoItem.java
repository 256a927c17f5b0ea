/*
 * Shop row in the item_community_business layout whose activities are shown through a nested list.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.R;
import com.app.community.bean.ShopActivityModel;
import com.app.community.bean.ShopInfoModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class ShopInfoItem extends BaseItem {

    public ShopInfoModel shopInfo;

    public ShopInfoItem(ShopInfoModel shopInfo, MultiTypeAdapter adapter) {
        this.shopInfo = shopInfo;
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_business;
    }

    public MultiTypeAdapter createActivityAdapter() {
        // Builds a fresh adapter on each call, adding the item that each ShopActivityModel
        // creates, in list order.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        for (ShopActivityModel model : shopInfo.shopActivityModels)
            adapter.addItem(model.createItem());
        return adapter;
    }

}
