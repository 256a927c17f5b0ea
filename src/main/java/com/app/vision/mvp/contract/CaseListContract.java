/*
 * Pairs a presenter typed to this View with a view that adds nothing to IBaseView.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface CaseListContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends IBaseView {

    }
}
