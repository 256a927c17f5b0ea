/*
 * Pairs a view based on BaseNetView with a presenter bound to that view type.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface Contract {

    interface View extends BaseNetView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
