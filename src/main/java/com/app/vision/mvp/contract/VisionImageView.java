package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public interface VisionImageView extends IBaseView {
    /**
     * Returns the image list bound to root focus handling.
     */
    public List<ImageBean> bindRootFocusEvent();

    public void showImages(List<ImageBean> images);
    
    /**
     * clearImages empties the list; showImages replaces it and appendImages adds to it.
     */
    public void clearImages();
    
    public void appendImages(List<ImageBean> images);
    

    public void showMessage(String message);

    /**
     * Upload and preview images are kept as separate lists.
     */
    public List<ImageBean> getUploadImages();

    List<ImageBean> getPreviewImages();
}
