package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.ImageContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.xInterface.IIsErrorView;

import javax.inject.Inject;

/**
 * Presenter for the image screen. Its show/hide helpers are invoked through the Action0 wrappers
 * below, so renaming them means updating those wrappers.
 */
public class VisionPresenter extends RxPresenter<ImageContract.View>implements IIsErrorView {
    @Autowired
    VisionApiService apiService;
    /**
     * The no-argument constructor is what the factory calls. ARouter fills apiService here, so it
     * is set before any request is built.
     */
    @Inject
    public VisionPresenter(){
        ARouter.getInstance().inject(this);
    }
    /**
     * Compress and upload share one progress indicator on the view, so overlapping phases toggle
     * the same widget.
     */
    void showLoadingForCompress(){
        view.showProgress();
    }
    void hideLoadingForCompress(){
        view.hideProgress();
    }
    void showLoadingForUpload(){
        view.showProgress();
    }
    void hideLoadingForUpload(){
        view.hideProgress();
    }
}
