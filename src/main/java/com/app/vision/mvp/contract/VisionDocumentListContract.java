/*
 * Declares presenter, view and model interfaces; the presenter binds to this View, and none of
 * them add methods.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface VisionDocumentListContract {
    public interface Presenter extends BasePresenter<View> {}

    public interface View extends IBaseView {}

    public interface Model {

    }
}
