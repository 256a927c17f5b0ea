/*
 * Turns one shop into a discount row. It picks the shop's first discount for the displayed text
 * and packs the shop's id, logo and full discount list into a CurrencyData, which the order button
 * passes to BusinessOrderActivity.
 */
package com.app.business.item;

import android.text.TextUtils;
import android.view.View;

import com.app.business.BR;
import com.app.business.R;
import com.app.business.bean.CurrencyData;
import com.app.business.bean.DiscountModel;
import com.app.business.bean.ShopModel;
import com.app.business.ui.BusinessOrderActivity;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

public class BusinessDiscountIndexItem implements MultiTypeAdapter.IItem {

    private DiscountModel discountModel;


    private CurrencyData currencyData = new CurrencyData();

    public BusinessDiscountIndexItem(ShopModel shop) {
        List<DiscountModel> shopDiscount = shop.getDiscount();
        // A null or empty discount list falls back to a new DiscountModel, so the getters below
        // never dereference null.
        discountModel = shopDiscount == null
                ? new DiscountModel() : (shopDiscount.size() == 0
                ? new DiscountModel() : shopDiscount.get(0));
        currencyData.discount_id = discountModel.getDiscount_id();
        // A missing discount message defaults to "1".
        currencyData.discount = shop.getDiscount_msg() == null ? "1" : shop.getDiscount_msg();
        currencyData.shop_log = shop.getLogo_url();
        currencyData.shop_id = shop.getShop_id();
        currencyData.discounts = shop.getDiscount();
    }

    @Override
    public int getLayout() {
        return R.layout.item_business_discount_index;
    }

    public String getDiscountText() {
        return TextUtils.isEmpty(discountModel.getDiscount_id())
                ? "无优惠"
                : (discountModel.getDiscount() * 10.0F) + "折";

    }

    public String getPriceLimitText() {
        return TextUtils.isEmpty(discountModel.getDiscount_id()) ? "" : "(必须满" + discountModel.getPrice_limit() + "元)";
    }

    public void onClickOrder(View view) {
        BusinessOrderActivity.start(view.getContext(), currencyData);
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
