package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public interface VisionImageView extends IBaseView {
    /**
     * Returns all images shown in the upload view.
     */
    public List<ImageBean> getAllImages();

    public void onImagesAdded(List<ImageBean> images);
    
    /**
     * hideLoading closes the dialog that showMessage opens.
     */
    public void hideLoading();
    
    public void onImagesModified(List<ImageBean> images);
    

    public void showMessage(String message);

    /**
     * New images to upload and deleted stored images are kept as separate lists.
     */
    public List<ImageBean> getUploadImages();

    List<ImageBean> getDeletedImages();
}
