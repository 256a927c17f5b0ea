/*
 * Paged order list view; the presenter calls removeOrder with the tapped order and its current
 * position.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.OrderStateModel;
import com.app.business.mvp.IPagingView;

/** 全部订单接口 */
public interface AllStateOrderView extends IPagingView {

    void showLoading();

    void hideLoading();

    void removeOrder(OrderStateModel orderModel, int position);
}
