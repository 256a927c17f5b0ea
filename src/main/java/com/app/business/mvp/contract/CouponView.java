package com.app.business.mvp.contract;

import com.app.business.bean.CouponModel;
import com.app.business.mvp.IPagingView;

public interface CouponView extends IPagingView {
    /**
     * Called when a usable coupon is tapped; while picking, the view returns it to the caller.
     */
    void selectCoupon(CouponModel coupon);
}
