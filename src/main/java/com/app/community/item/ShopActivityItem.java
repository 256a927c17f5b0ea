/*
 * Row using item_shop_activity that exposes one ShopActivityModel to its layout through a public
 * field.
 */
package com.app.community.item;

import com.app.community.R;
import com.app.community.bean.ShopActivityModel;

public class ShopActivityItem extends BaseItem {

    public ShopActivityModel shopActivity;

    public ShopActivityItem(ShopActivityModel shopActivity) {
        this.shopActivity = shopActivity;
    }

    @Override
    public int getLayout() {
        return R.layout.item_shop_activity;
    }

}
