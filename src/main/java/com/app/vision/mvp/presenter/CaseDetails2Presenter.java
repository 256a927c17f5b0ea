/*
 * Fetches one electronic archive record as a JSON string, parses it into a CaseUaseModel and hands
 * it to the view, turning each stage of the request into a showState call. The record id is read
 * from OverallDataSingleton when loadData runs, so it must be stored there beforehand. apiService
 * must be set by the ARouter injection in the constructor before any load.
 */
package com.app.vision.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.CaseDetails2View;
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
 * Presenter for one case detail screen; reports its state to the view as the strings EMPTY,
 * LOADING, CONTENT or NOT_NETWORK through showState.
 */
public class CaseDetails2Presenter extends RxPresenter<CaseDetails2View> {

    @Autowired VisionApiService apiService;

    @Inject
    public CaseDetails2Presenter(){
        // Populates apiService through the generated ISyringe; loadData dereferences that field,
        // so it needs this call first.
        ARouter.getInstance().inject(this);
    }

    public void loadData(){
        // The subscription is registered with the base class through addSubscription. The body
        // sent is a JSON object with one key, electronic_id.
        addSubscription(
                apiService.getApiService().requestString("get_archives_electronic_detail",
                        new Ason().put("electronic_id",
                                OverallDataSingleton.getInstance().get("CASE_TEST_IMAGE_ELECTRONIC_ID"))
                                .toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.handleEmpty(new IIsEmptyView() {
                    @Override
                    public void showEmpty() {
                        // Called back by the handler that RxUtil.handleEmpty builds; the view then
                        // shows EMPTY.
                        onEmpty();
                    }
                }))
                .map(new Func1<String,CaseUaseModel>() {
                    @Override
                    public CaseUaseModel call(String o) {
                        // fastjson maps the JSON string onto CaseUaseModel fields.
                        CaseUaseModel result = JSON.parseObject(o, CaseUaseModel.class);
                        return result;
                    }
                })
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs when subscribe is called, before the subscription is
                        // passed upstream, so LOADING is shown before any result or error state.
                        onLoading();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onDetailLoaded((CaseUaseModel) o);
                    }
                },new RxErrorAction(new IIsErrorView() {
                }, new IIsNetErrorView() {
                    @Override
                    public void showNetError() {
                        onNetworkError();
                    }
                }))
        );

    }


    void onEmpty(){
        view.showState("EMPTY");
    }

    void onLoading(){
        view.showState("LOADING");
    }

    /**
     * Hands the model to the view first and then switches the state to CONTENT.
     */
    void onDetailLoaded(CaseUaseModel o) {
        view.showCaseDetails(o);
        view.showState("CONTENT");
    }

    void onNetworkError(){
        view.showState("NOT_NETWORK");
    }
}
