/*
 * View contract that receives a list of ImageBean items and a status message string.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public interface VisionDocumentImageView  extends IBaseView {
    public void showState(String message);
    public void showImages(List<ImageBean> images);
}
