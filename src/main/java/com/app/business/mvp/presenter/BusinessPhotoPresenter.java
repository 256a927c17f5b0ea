/*
 * Loads a shop's photo summary and moves BusinessPhotoView through loading, content, empty and
 * network-error states. loadPhotos sets loading and then either reaches showPhotos or is
 * redirected. The redirect comes from RxUtil.handleEmpty, which gets this presenter as the empty
 * callback, or from RxErrorAction, which gets it for both its error callbacks.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.InTotalBean;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.BusinessPhotoView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsEmptyView;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import javax.inject.Inject;

public class BusinessPhotoPresenter extends RxPresenter<BusinessPhotoView> implements IIsEmptyView, IIsErrorView, IIsNetErrorView {
    /**
     * Injected through ARouter in the constructor, not by Dagger.
     */
    @Autowired
    BusinessApiService apiService;

    @Inject
    public BusinessPhotoPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadPhotos(String shopId) {
        // Loading is set before subscribing; showPhotos, showEmpty and showNetError each replace
        // it.
        view.showState("type_loading");
        addSubscription(apiService.getApiService().getTotal("get_shop_image",
                new Ason().put("shop_id", shopId).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.handleEmpty(this))
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showPhotos, new RxErrorAction(this, this)));
    }

    /**
     * Switches to the content state before handing over the data, so the loading layout is gone
     * when the totals appear.
     */
    void showPhotos(InTotalBean inTotalBean) {
        //隐藏加载布局
        view.showState("type_content");
        view.showTotal(inTotalBean);
    }

    @Override
    public void showNetError() {
        //网络错误布局
        view.showState("type_net_error");

    }

    @Override
    public void showEmpty() {
        //空白布局
        view.showState("type_empty");

    }
}
