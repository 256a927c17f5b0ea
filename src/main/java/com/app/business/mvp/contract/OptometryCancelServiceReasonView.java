package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

/**
 * 取消服务描述
 */
public interface OptometryCancelServiceReasonView extends IBaseView {
    void bindRootFocusEvent();

    void showMessage(String msg);

    /**
     * Shown when there is nothing to display.
     */
    void showEmpty();
}
