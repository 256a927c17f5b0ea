package com.app.community.mvp.contract;

import android.text.SpannableStringBuilder;

import com.lib.framework.base.mvp.IBaseView;

/**
 * View for an order: price, amount, the loading dialog, and where to go once the question is
 * submitted or the order is created.
 */
public interface OrderView extends IBaseView {

    /**
     * The price arrives already styled, so the view only displays it.
     */
    void showPrice(SpannableStringBuilder priceStyle);

    void onOrderCreated(String orderId);

    void showPayment(String amount);

    void showLoading(String message);

    void returnToMain();

    void hideLoading();
}
