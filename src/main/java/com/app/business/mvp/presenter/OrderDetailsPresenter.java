/*
 * Loads one order's details for an OrderDiscountDetailsView and moves the view from LOADING to
 * CONTENT, EMPTY or NOT_NETWORK. The constructor has ARouter fill apiService, which
 * loadOrderDetails uses to request the order with its id and type packed into a JSON string. The
 * response passes through RxUtil's scheduler, result and empty-check transformers before it
 * reaches the success action. The subscription is handed to the RxPresenter base. Unlike the
 * consultation presenter, this one caches nothing, and its error handlers are anonymous classes
 * rather than the presenter itself.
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

import rx.functions.Action1;

public class OrderDetailsPresenter extends RxPresenter<OrderDiscountDetailsView> {

    @Inject
    public OrderDetailsPresenter() {
        ARouter.getInstance().inject(OrderDetailsPresenter.this);
    }

    @Autowired
    BusinessApiService apiService;

    public void loadOrderDetails(String o_id, int type) {
        view.showState("LOADING");
        // The payload holds order_id as the given string and order_type as a number, for example
        // id A1 with type 2.
        addSubscription(apiService.getApiService().getOrderDetails("get_my_order_detail",
                new Ason().put("order_id", o_id)
                        .put("order_type", type)
                        .toString())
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
                        onLoaded(orderDetailsModel);
                    }

                    public void onLoaded(OrderDetailsModel model) {
                        view.showState("CONTENT");
                        view.showDetails(model);
                    }
                }, new RxErrorAction(new IIsErrorView() {}, new IIsNetErrorView() {
                    @Override
                    public void showNetError() {
                        view.showState("NOT_NETWORK");
                    }
                })));
    }
}
