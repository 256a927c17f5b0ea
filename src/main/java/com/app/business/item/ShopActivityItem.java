/*
 * Shop promotion row that passes its clicks to a listener set by the code that builds it.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.R;
import com.app.business.bean.ShopActivityModel;

public class ShopActivityItem extends BaseItem {

    public ShopActivityModel activityModel;
    private onClick listener;

    public ShopActivityItem(ShopActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    /**
     * Passes the tapped view to the listener if one is set; otherwise the tap is ignored.
     */
    public void dispatchClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_shop_activity;
    }

    public void setListener(onClick listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package can supply a listener.
     */
    interface onClick {
        void onClick(View view);
    }

}
