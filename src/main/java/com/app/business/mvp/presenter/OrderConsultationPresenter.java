/*
 * Loads one consultation order for an OrderConsultationView and moves the view from LOADING to
 * CONTENT, EMPTY or NOT_NETWORK. The constructor asks ARouter to fill apiService, so the field is
 * set before any load call. loadOrderConsultation sends the order id as a JSON string and runs the
 * call through RxUtil's scheduler and result transformers. It then passes the subscription to the
 * RxPresenter base through addSubscription. A non-null result is shown and cached for
 * getConsultationModel. The presenter itself is passed as both error handlers, so its showNetError
 * handles network failures.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.OrderConsultationView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import javax.inject.Inject;

import rx.functions.Action1;

public class OrderConsultationPresenter extends RxPresenter<OrderConsultationView> implements IIsErrorView, IIsNetErrorView {

    @Inject
    public OrderConsultationPresenter() {
        // This has to run before loadOrderConsultation, which reads apiService without a null
        // check.
        ARouter.getInstance().inject(OrderConsultationPresenter.this);
    }

    @Autowired
    BusinessApiService apiService;

    private OrderConsultationModel consultationModel;

    public void loadOrderConsultation(String o_id) {
        view.showState("LOADING");
        addSubscription(
                apiService.getApiService().getConsultOrder("get_question_order_detail",
                        new Ason().put("order_id", o_id).toString())
                        .compose(RxUtil.applySchedulers())
                        .compose(RxUtil.handleResult())
                        .subscribe(new Action1<OrderConsultationModel>() {
                            @Override
                            public void call(OrderConsultationModel orderConsultationModel) {
                                onLoaded(orderConsultationModel);
                            }

                            public void onLoaded(OrderConsultationModel model) {
                                // A null result shows EMPTY and leaves any model cached by an
                                // earlier load in place.
                                if (null == model) {
                                    view.showState("EMPTY");
                                } else {
                                    view.showState("CONTENT");
                                    view.showConsultation(model);
                                    consultationModel = model;
                                }
                            }
                        }, new RxErrorAction(this, this)));
    }

    @Override
    public void showNetError() {
        view.showState("NOT_NETWORK");
    }

    /**
     * Returns null until some load has delivered a non-null model.
     */
    public OrderConsultationModel getConsultationModel() {
        return consultationModel;
    }
}
