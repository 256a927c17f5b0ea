/*
 * Loads one order's details and moves the view's screen state through LOADING to CONTENT, EMPTY or
 * NOT_NETWORK. loadOrderDetail sends get_my_order_detail with the order id and type. The response
 * passes through handleResult and handleEmpty before showOrderDetails displays it.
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

public class OptometryCancelPresenter extends RxPresenter<OrderDiscountDetailsView> {

    @Autowired
    BusinessApiService apiService;

    @Inject
    public OptometryCancelPresenter() {
        // apiService must be filled here, because loadOrderDetail dereferences it.
        ARouter.getInstance().inject(this);
    }

    public void loadOrderDetail(String id, int orderType) {
        // Set before subscribing so LOADING shows while the request is pending.
        view.showState("LOADING");

        addSubscription(apiService.getApiService()
                .getOrderDetails("get_my_order_detail", new Ason()
                        .put("order_id", id)
                        .put("order_type", orderType)
                        .toString())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.handleEmpty(new IIsEmptyView() {
                    @Override
                    public void showEmpty() {
                        view.showState("EMPTY");
                    }
                }))
                .subscribe(o -> showOrderDetails(o),
                        new RxErrorAction(new IIsErrorView() {
                        }, new IIsNetErrorView() {
                            // Only the network-error callback sets a state here; the IIsErrorView
                            // passed alongside it overrides no method.
                            @Override
                            public void showNetError() {
                                view.showState("NOT_NETWORK");
                            }
                        })));
    }

    private void showOrderDetails(OrderDetailsModel data) {
        // CONTENT is set before the details are handed to the view.
        view.showState("CONTENT");
        view.showDetails(data);
    }
}
