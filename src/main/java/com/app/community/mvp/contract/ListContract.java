/*
 * Pairs a BaseNetView-based list view that receives a MultiTypeAdapter with a presenter bound to
 * that view.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.view.adapter.MultiTypeAdapter;

public interface ListContract {

    interface View extends BaseNetView {
        void setAdapter(MultiTypeAdapter adapter);
    }

    interface Presenter extends BasePresenter<View> {
    }
}
