/*
 * Discount entry row for a shop detail list, formatting the discount and its minimum spend for
 * display.
 */
package com.app.business.item;

import com.app.business.R;
import com.app.business.bean.DiscountModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class ShopDetailedActivityItem extends BaseItem {
    private DiscountModel discount;
    private MultiTypeAdapter adapter;

    public ShopDetailedActivityItem(DiscountModel discount, MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.discount = discount;

    }

    @Override
    public int getLayout() {
        return R.layout.item_detailed_activity;
    }

    /**
     * True when this item sits at the final index of the adapter's list.
     */
    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }

    public String getDiscountText() {
        // The float discount is multiplied by 10 and appended as text, so 0.8 becomes "8.0折".
        return discount.getDiscount() * 10.0f + "折";
    }

    public String getPriceLimitText() {
        return "(必须满" + discount.getPrice_limit() + "元)";
    }
}
