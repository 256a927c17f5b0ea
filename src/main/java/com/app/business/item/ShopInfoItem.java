/*
 * Shop summary row in a business list. Tapping the row, or any promotion row inside it, opens the
 * same shop detail route with the shop id under "shopinfo". createAdapter builds the nested
 * promotion list.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.bean.ShopActivityModel;
import com.app.business.bean.ShopModel;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

public class ShopInfoItem extends BaseItem {
    public ShopModel shop;
    public MultiTypeAdapter adapter;
    /**
     * Promotions shown inside the row; when null, createAdapter yields an empty adapter.
     */
    private List<ShopActivityModel> activities;

    public ShopInfoItem(ShopModel shop,MultiTypeAdapter adapter) {
        this.shop = shop;
        this.adapter = adapter;
    }
    public void onShopClick(View view){
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity")
                .withString("shopinfo",shop.getShop_id())
                .navigation();
    }

    @Override
    public int getLayout() {
        return R.layout.item_business;
    }

    /**
     * Each call builds a new adapter, and the local variable hides the field of the same name.
     * Each model's createItem result is cast to ShopActivityItem, so it must produce that type.
     */
    public MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        if (activities != null) {
            for (ShopActivityModel activityModel : activities) {
                ShopActivityItem activityItem = (ShopActivityItem) activityModel.createItem();
                // Promotion taps route to the shop detail page, not a page for the promotion
                // itself.
                activityItem.setListener(new ShopActivityItem.onClick() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity")
                                .withString("shopinfo",shop.getShop_id())
                                .navigation();
                    }
                });
                adapter.addItem(activityItem);
            }
        }
        return adapter;
    }
}
