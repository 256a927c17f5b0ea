package com.app.vision.mvp.presenter;

import com.app.vision.mvp.contract.ImageContract;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import rx.functions.Action1;

/**
 * Success handler for a fresh image list. presenter must be set before call runs.
 */
class VisionPresenter$2 implements Action1<List<ImageBean>>{
    VisionPresenter presenter;
    @Override
    public void call(List<ImageBean> imageBeen) {
        showImages(imageBeen);
    }

    public void showImages(List<ImageBean>list){
        ((ImageContract.View) presenter.view).showImages(list);
        // Other subscribers listen for this event name to refresh. The payload is always an empty
        // string.
        presenter.rxManager.post("VisionPresenter_UPDate","");
        // Marks the page as no longer loaded from the server, after the view is updated.
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED",false);
    }
}
