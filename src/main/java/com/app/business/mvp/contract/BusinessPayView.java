package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface BusinessPayView extends IBaseView {
    /**
     * Called once the order is created, with the new order's id.
     */
    void openOrderDetails(String orderId);

    /**
     * Receives the order number of the Ping++ charge, before the payment screen opens.
     */
    void setOrderId(String orderId);


}
