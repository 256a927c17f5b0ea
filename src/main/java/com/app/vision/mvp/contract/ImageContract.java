/*
 * Holds one view contract that receives image lists through two callbacks, showImages and
 * appendImages, and shows or hides a progress indicator.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public class ImageContract {
    public interface View extends IBaseView {
        void showProgress();

        void showImages(List<ImageBean> images);

        void hideProgress();

        void appendImages(List<ImageBean> images);
    }
}
