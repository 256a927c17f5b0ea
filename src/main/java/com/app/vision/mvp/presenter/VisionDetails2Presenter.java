/*
 * Requests one optometry archive record as a JSON string, parses it into a VisionDocumentBean and
 * shows it, mapping each request stage to a showState value. The record id is read from
 * OverallDataSingleton when loadVisionDetail runs, so it must be stored there beforehand.
 * apiService comes from the ARouter injection in the constructor.
 */
package com.app.vision.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.VisionDetails2View;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsEmptyView;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter for one optometry document screen; reports EMPTY, LOADING, CONTENT or NOT_NETWORK to
 * the view through showState.
 */
public class VisionDetails2Presenter extends RxPresenter<VisionDetails2View> {

    @Autowired VisionApiService apiService;

    @Inject
    public VisionDetails2Presenter(){
        // Must run in the constructor so apiService is set before loadVisionDetail dereferences
        // it.
        ARouter.getInstance().inject(this);
    }

    public void loadVisionDetail(){
        // The body is a one-key JSON object holding optometry_id. The subscription is registered
        // with the base class through addSubscription.
        addSubscription(
                apiService.getApiService().requestString("get_archives_optometry_detail",
                        new Ason().put("optometry_id",
                                OverallDataSingleton.getInstance().get("VISION_TEST_IMAGE_OPTOMETRY_ID"))
                                .toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.handleEmpty(new IIsEmptyView() {
                    @Override
                    public void showEmpty() {
                        // Called by the handler that RxUtil.handleEmpty builds, after handleResult
                        // has processed the reply.
                        view.showState("EMPTY");
                    }
                }))
                .map(new Func1<String, VisionDocumentBean>() {
                    @Override
                    public VisionDocumentBean call(String o) {
                        // fastjson maps the JSON string onto VisionDocumentBean fields.
                        VisionDocumentBean result = JSON.parseObject(o, VisionDocumentBean.class);
                        return result;
                    }
                })
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Fires at subscription, before the request goes upstream, so LOADING
                        // comes before any content or error state.
                        view.showState("LOADING");
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onDocumentLoaded((VisionDocumentBean) o);
                    }

                    // Declared inside the anonymous Action1, so it is reachable only from call.
                    // The view receives the bean before the state switches to CONTENT.
                    public void onDocumentLoaded(VisionDocumentBean o) {
                        view.showDocumentDetails(o);
                        view.showState("CONTENT");
                    }
                },new RxErrorAction(new IIsErrorView() {
                }, new IIsNetErrorView() {
                    @Override
                    public void showNetError() {
                        view.showState("NOT_NETWORK");
                    }
                }))
        );

    }
}
