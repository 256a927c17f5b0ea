package com.app.business.mvp.contract;

import com.app.business.bean.CouponModel;
import com.app.business.mvp.IPagingView;

public interface CouponView extends IPagingView {
    /**
     * Shows one coupon alongside the paged list.
     */
    void showCoupon(CouponModel coupon);
}
