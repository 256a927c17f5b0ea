package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface BusinessPayView extends IBaseView {
    /**
     * Paid and failed payments report through separate callbacks.
     */
    void showPayResult(String msg);

    void showPayError(String msg);


}
