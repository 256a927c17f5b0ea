/*
 * Order review view that reports success and shows or hides a loading message.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

/**
 * 订单评价
 */
public interface OrderEvaluateView extends IBaseView {

    void onEvaluateSuccess();

    void showLoading(String msg);

    void hideLoading();
}
