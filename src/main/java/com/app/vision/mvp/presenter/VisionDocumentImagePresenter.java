/*
 * Loads the images attached to one order and moves the view through its display states. loadImages
 * first reports LOADING and posts the order id to the image endpoint. A successful reply is parsed
 * into ImageBean objects and shown as EMPTY or CONTENT, and any failure is shown as NOT_NETWORK.
 */
package com.app.vision.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.VisionDocumentImageView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class VisionDocumentImagePresenter extends RxPresenter<VisionDocumentImageView> {

    @Autowired
    VisionApiService apiService;

    @Inject
    public VisionDocumentImagePresenter() {
        // Must stay in the constructor, because apiService is null until ARouter has run this
        // class's injector, and loadImages uses it without a check.
        ARouter.getInstance().inject(this);
    }

    public void loadImages(String id) {

        view.showState("LOADING");

        // The request body is a JSON object with one key, for example {"order_id":"42"} for id
        // "42".
        String params = new Ason().put("order_id", id).toString();

        addSubscription(apiService.getApiService().requestString("get_optometry_order_image", params)
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handleResult(s);
                    }

                    void handleResult(String result) {

                        // A null or empty reply and a parsed empty array both end in EMPTY. Only a
                        // non-empty list sets CONTENT before the images are handed to the view.
                        if (TextUtils.isEmpty(result)) {
                            view.showState("EMPTY");
                        } else {

                            List<ImageBean> images = JSON.parseArray(result, ImageBean.class);

                            if (images == null || images.size() == 0) {
                                view.showState("EMPTY");
                            } else {
                                view.showState("CONTENT");
                                view.showImages(images);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                        // Every error that reaches this handler is shown as NOT_NETWORK, and the
                        // throwable itself is not inspected.
                        view.showState("NOT_NETWORK");
                    }
                }));
    }
}
