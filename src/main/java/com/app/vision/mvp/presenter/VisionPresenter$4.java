package com.app.vision.mvp.presenter;

import com.app.vision.mvp.contract.ImageContract;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import rx.functions.Action1;

/**
 * Success handler when previously saved images are appended to the view.
 */
class VisionPresenter$4 implements Action1<List<ImageBean>> {
    VisionPresenter presenter;
    @Override
    public void call(List<ImageBean> imageBeen) {
        showLoadedImages(imageBeen);
    }

    public void showLoadedImages(List<ImageBean>list){
        // Set before the view update, unlike VisionPresenter$2, which sets it after.
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED",false);//表示现在显示是加载回来的数据
        ((ImageContract.View) presenter.view).appendImages(list);
        presenter.rxManager.post("VisionPresenter_UPDate","");
    }
}
