/*
 * Pairs a presenter typed to this View with a BaseNetView subtype that declares no methods.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface VisionTestResultContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends BaseNetView {

    }
}
