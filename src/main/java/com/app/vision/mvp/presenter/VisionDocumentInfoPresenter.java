/*
 * Fetches the details of a single optometry record and shows them through VisionDocumentInfoView.
 * loadDocumentInfo reports LOADING and sends the key as optometry_id to the detail endpoint. On
 * success it parses the reply into one VisionDocumentBean, and any failure is shown as ERROR.
 * apiService is set by ARouter in the constructor and must be present before any load.
 */
package com.app.vision.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.VisionDocumentInfoView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.utils.rxandroid.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class VisionDocumentInfoPresenter extends RxPresenter<VisionDocumentInfoView> {


    @Autowired
    VisionApiService apiService;

    @Inject
    public VisionDocumentInfoPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadDocumentInfo(String key) {
        view.showState("LOADING");
        // For example, key "7" produces {"optometry_id":"7"}.
        String params = new Ason().put("optometry_id", key).toString();

        addSubscription(apiService.getApiService().requestString("get_archives_optometry_detail_info", params)
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handleResult(s);
                    }

                    void handleResult(String result) {

                        // Only a null or empty string leads to EMPTY. Any other reply sets CONTENT
                        // first, so the view already shows content when showDocumentInfo receives
                        // the parsed bean.
                        if (TextUtils.isEmpty(result)) {
                            view.showState("EMPTY");
                        } else {
                            view.showState("CONTENT");
                            VisionDocumentBean document = JSON.parseObject(result, VisionDocumentBean.class);
                            view.showDocumentInfo(document);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                        // Unlike the image presenter, every failure here maps to ERROR, and the
                        // cause is not examined.
                        view.showState("ERROR");
                    }
                }));
    }
}
