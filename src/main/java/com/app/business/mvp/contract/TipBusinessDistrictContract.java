/*
 * Business district tip contract: a network view and a presenter bound to it.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface TipBusinessDistrictContract {
    interface View extends BaseNetView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
