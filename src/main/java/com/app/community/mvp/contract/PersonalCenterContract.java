/*
 * Groups an empty model type, a BaseNetView-based view and a presenter bound to that view.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

/**
 * 个人中心界面 Contract
 */

public interface PersonalCenterContract {

    interface Model {

    }

    interface View extends BaseNetView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
