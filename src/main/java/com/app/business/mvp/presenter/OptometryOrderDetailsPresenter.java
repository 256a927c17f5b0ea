/*
 * Loads one order's details and drives the view's state. The constructor has ARouter fill
 * apiService. loadOrderDetails then sends a JSON-encoded request and maps its outcome to the view
 * states LOADING, EMPTY, CONTENT or NOT_NETWORK. The request's subscription is handed to the
 * RxPresenter base through addSubscription.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.OrderDiscountDetailsView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsEmptyView;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OptometryOrderDetailsPresenter extends RxPresenter<OrderDiscountDetailsView> {
    @Autowired
    BusinessApiService apiService;

    /**
     * ARouter injection runs here so that apiService is set before any load call; without it,
     * loadOrderDetails would dereference a null field.
     */
    @Inject
    public OptometryOrderDetailsPresenter() {
        // 注入 @Autowired 字段
        ARouter.getInstance().inject(this);
    }

    /**
     * orderId and orderType are packed into a JSON string such as {"order_id":"42","order_type":1}
     * and sent with the function name get_my_order_detail. LOADING is shown first so the view has
     * a state while the request runs.
     */
    public void loadOrderDetails(String orderId, int orderType) {
        view.showState("LOADING");
        Subscription rxSubscription = apiService
                .getApiService()
                .getOrderDetails("get_my_order_detail", new Ason()
                        .put("order_id", orderId)
                        .put("order_type", orderType).toString()
                )
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.handleEmpty(new IIsEmptyView() {
                    @Override
                    public void showEmpty() {
                        view.showState("EMPTY");
                    }
                }))
                .subscribe(new Action1<OrderDetailsModel>() {
                    @Override
                    public void call(OrderDetailsModel orderDetailsModel) {
                        onDetailsLoaded(orderDetailsModel);
                    }

                    // Reached only for a non-empty result, since handleEmpty reports an empty one
                    // as EMPTY instead; CONTENT is set before the details are handed over.
                    public void onDetailsLoaded(OrderDetailsModel enterpriseDetailsModel) {
                        view.showState("CONTENT");
                        view.showDetails(enterpriseDetailsModel);
                    }

                }, new RxErrorAction(new IIsErrorView() {
                }, new IIsNetErrorView() {
                    // Network failures switch the view to NOT_NETWORK; the error view passed
                    // alongside overrides no methods.
                    @Override
                    public void showNetError() {
                        view.showState("NOT_NETWORK");
                    }
                }));
        addSubscription(rxSubscription);
    }
}
