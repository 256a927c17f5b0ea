package com.app.community.mvp.contract;

import android.text.SpannableStringBuilder;

import com.lib.framework.base.mvp.IBaseView;

/**
 * View for an order: price, status, payment state, time, and a detail view or a cleared state.
 */
public interface OrderView extends IBaseView {

    /**
     * The price arrives already styled, so the view only displays it.
     */
    void showPrice(SpannableStringBuilder priceStyle);

    void showStatus(String status);

    void showPayment(String paymentStatus);

    void showTime(String time);

    void clearOrder();

    void showOrderDetail();
}
