package com.app.vision.mvp.contract;

import com.app.vision.bean.CaseUaseModel;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * Contract pairing a case info presenter with a view that exposes one image list per attachment
 * kind.
 */
public interface CaseInfoContract {
    public interface Presenter extends BasePresenter<CaseInfoContract.View> {
    }

    public interface View extends IBaseView {
        public void showMessage(String content);
        /**
         * Returns all images of the doctor-record group.
         */
        public List<ImageBean> getDoctorImages();
        public void onCaseAdded(CaseUaseModel caseUaseModel);
        public void hideLoading();
        /**
         * Each getter hands the presenter the images of one category, so adding a category means a
         * new getter here and in every implementing view.
         */
        public List<ImageBean>getNewCheckImages();
        public List<ImageBean>getOldImages();
        public List<ImageBean>getNewDoctorImages();
        public List<ImageBean>getDeletedCheckImages();
        public List<ImageBean>getNewOldImages();
        public List<ImageBean>getDeletedOptometryImages();
        public List<ImageBean>getNewOptometryImages();
        public List<ImageBean>getDeletedDoctorImages();
        public List<ImageBean>getCheckImages();
        public List<ImageBean>getOptometryImages();
        public List<ImageBean>getDeletedOldImages();
        /**
         * Switches the voice recorder, the voice list and the photo viewer between edit and read
         * mode.
         */
        public void setEditMode(boolean editMode);
        public void setAdapter(MultiTypeAdapter adapter);

        /**
         * Switches the form between read-only and editable display.
         */
        public void setEditable(boolean isEditable);

        /**
         * Shows the case the server returned after a modify.
         */
        public void onCaseModified(CaseUaseModel caseUaseModel);
    }
}
