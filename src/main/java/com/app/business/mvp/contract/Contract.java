/*
 * Bare view and presenter contract; the presenter is typed to this View.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface Contract {
    interface View extends BaseNetView {

    }


    interface Presenter extends BasePresenter<View> {

    }


}
