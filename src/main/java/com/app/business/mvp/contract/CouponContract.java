/*
 * Coupon contract pairing a network view with a presenter bound to it; neither adds methods.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface CouponContract {

    interface View extends BaseNetView {

    }


    interface Presenter extends BasePresenter<CouponContract.View> {

    }


}
