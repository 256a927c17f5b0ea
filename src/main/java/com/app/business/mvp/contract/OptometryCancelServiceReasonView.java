package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

/**
 * 取消服务描述
 */
public interface OptometryCancelServiceReasonView extends IBaseView {
    void showLoading();

    /**
     * Called once the order is cancelled, with the cancelled order's id.
     */
    void openOrderDetails(String orderId);

    void hideLoading();
}
