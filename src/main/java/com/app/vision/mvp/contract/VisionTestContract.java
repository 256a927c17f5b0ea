/*
 * Declares presenter, view and model interfaces; the view extends BaseNetView, and none of them
 * declares methods.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface VisionTestContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends BaseNetView {

    }

    public interface Model {

    }
}
