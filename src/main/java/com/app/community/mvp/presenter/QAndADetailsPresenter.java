/*
 * Loads one question's details and shows them on a QAndADetails2View. loadDetails shows LOADING at
 * once and sends the id as question_id. On success it shows CONTENT and then the details. Errors
 * go to RxErrorAction, with the presenter as both the error view and the network error view.
 */
package com.app.community.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;
import com.app.community.mvp.contract.QAndADetails2View;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import javax.inject.Inject;

public class QAndADetailsPresenter extends RxPresenter<QAndADetails2View> implements IIsErrorView, IIsNetErrorView {

    @Autowired
    CommunityService communityService;

    @Inject
    public QAndADetailsPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadDetails(String mId) {
        // This is set before subscribing, so the loading state shows even if the request fails at
        // once.
        view.showState("LOADING");
        addSubscription(communityService.getApiService()
                .getQAndADetails("get_question_detail", new Ason()
                        .put("question_id", mId)
                        .toString())
                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                .subscribe(o -> {
                    view.showState("CONTENT");
                    view.showDetails((QAndADetailsModel) o);
                }, new RxErrorAction(this, this)));

    }

    @Override
    public void showNetError() {
        // A network failure reported through the IIsNetErrorView role shows the no-network state.
        view.showState("NOT_NETWORK");
    }
}
