/*
 * List contract whose network view receives a MultiTypeAdapter from its presenter; the presenter
 * side adds nothing.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.view.adapter.MultiTypeAdapter;

public interface ListContract {
    interface View extends BaseNetView {
        void setAdapter(MultiTypeAdapter adp);

    }


    interface Presenter extends BasePresenter<View> {

    }
}
