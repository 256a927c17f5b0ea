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
         * Returns the image list the view binds to root focus handling, unlike the no-result
         * versions in other views.
         */
        public List<ImageBean> bindRootFocusEvent();
        public void showCaseInfo(CaseUaseModel caseUaseModel);
        public void clearData();
        /**
         * Each getter hands the presenter the images of one category, so adding a category means a
         * new getter here and in every implementing view.
         */
        public List<ImageBean>getReceiptImages();
        public List<ImageBean>getEvidenceImages();
        public List<ImageBean>getSceneImages();
        public List<ImageBean>getCertificateImages();
        public List<ImageBean>getInvoiceImages();
        public List<ImageBean>getContractImages();
        public List<ImageBean>getOtherImages();
        public List<ImageBean>getDamageImages();
        public List<ImageBean>getAttachmentImages();
        public List<ImageBean>getSignatureImages();
        public List<ImageBean>getPassportImages();
        /**
         * Loading state is set through a flag here rather than separate show and hide calls.
         */
        public void showLoading(boolean isLoading);
        public void setAdapter(MultiTypeAdapter adapter);

        /**
         * Switches the form between read-only and editable display.
         */
        public void setEditable(boolean isEditable);

        /**
         * Takes the same model as showCaseInfo but renders its history part.
         */
        public void showCaseHistory(CaseUaseModel caseUaseModel);
    }
}
