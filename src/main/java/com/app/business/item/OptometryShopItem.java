/*
 * Shop row in an optometry list. Tapping it opens the shop's message route with the shop id, and
 * it can report whether it is the adapter's last entry.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class OptometryShopItem extends BaseItem {
    private ShopModel shop;
    private MultiTypeAdapter adapter;

    public OptometryShopItem(ShopModel shop, MultiTypeAdapter adapter) {
        this.shop = shop;
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_optometry_shop;
    }

    public void onClickByShop(View view) {
        ARouter.getInstance()
                .build("/business/OptometryShopMsgActivity")
                .withString("shopinfo", shop.getShop_id())
                .navigation();
    }

    public boolean isLast() {
        // Compares this item's index with getItemCount() - 1; for example, in a five-row adapter
        // only position 4 is last.
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    public ShopModel getShop() {
        return shop;
    }
}
