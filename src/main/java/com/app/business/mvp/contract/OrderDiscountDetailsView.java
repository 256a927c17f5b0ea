/*
 * Coupon order detail view that shows an OrderDetailsModel and a state given as a string.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.OrderDetailsModel;
import com.lib.framework.base.mvp.IBaseView;

/**
 * 优惠券订单详情
 */
public interface OrderDiscountDetailsView extends IBaseView {
    void showDetails(OrderDetailsModel model);

    void showState(String state);

}
