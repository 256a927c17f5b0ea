/*
 * Shop row that opens the shop details route through ARouter when tapped.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class LikeItem extends BaseItem {
    public ShopModel shop;

    public LikeItem(ShopModel shop, MultiTypeAdapter adapter) {
        this.shop = shop;
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_business_like;
    }

    public void openShopDetails(View view) {
        // Only the shop id is passed, under the key "shopinfo", not the whole ShopModel.
        ARouter.getInstance()
                .build("/business/BusinessIndexDetailsActivity")
                .withString("shopinfo", shop.getShop_id())
                .navigation();
    }
}
