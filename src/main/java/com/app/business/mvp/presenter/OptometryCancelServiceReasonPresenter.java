/*
 * Cancels an order with a reason the user supplies. cancelOrder sends modify_order_status with
 * status 2, order_type "1" and the reason as clear_reason. A loading indicator shows from
 * subscription until the stream ends. On success the presenter shows a toast, posts
 * UPDATEORDERSTATE with an empty payload through rxManager, and asks the view to open the order's
 * details.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.OptometryCancelServiceReasonView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import javax.inject.Inject;

public class OptometryCancelServiceReasonPresenter extends RxPresenter<OptometryCancelServiceReasonView> {

    @Autowired
    BusinessApiService apiService;

    @Inject
    public OptometryCancelServiceReasonPresenter() {
        ARouter.getInstance().inject(this);
    }
    public void cancelOrder(final String orderId, final String reason) {
        addSubscription(apiService.getApiService()
                .updateOrder("modify_order_status", new Ason()
                        .put("order_id", orderId)
                        .put("status", 2)
                        .put("order_type", "1")
                        .put("clear_reason", reason)
                        .toString()
                )
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(s -> onCancelSuccess(orderId, s),
                        new RxErrorAction())
        );
    }

    void showLoading () {
        view.showLoading();
    }
    void hideLoading(){
        view.hideLoading();
    }

    /**
     * orderId comes from the cancelOrder argument, so the view opens the same order that was just
     * cancelled.
     */
    void onCancelSuccess(String orderId, String o) {
        T.showToast("取消成功");

        rxManager.post("UPDATEORDERSTATE", "");

        view.openOrderDetails(orderId);
    }
}
