package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

/**
 * Presenter and view contract; the view shows and hides the loading dialog and hears when the
 * archive is saved.
 */
public interface VisonInfoContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends IBaseView {
        public void onArchiveSaved();
        
        public void showLoading(int archiveMode);
        
        public void hideLoading(int archiveMode);
    }
}
