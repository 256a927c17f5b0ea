/*
 * Pairs a presenter typed to this View with a view that declares nothing beyond IBaseView.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface ListViewStateContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends IBaseView {

    }
}
