package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

/**
 * Presenter and view contract; the view shows status and progress as integers.
 */
public interface VisonInfoContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends IBaseView {
        public void bindRootFocusEvent();
        
        public void showStatus(int status);
        
        public void showProgress(int progress);
    }
}
