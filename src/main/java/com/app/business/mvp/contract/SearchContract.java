/*
 * Search contracts: one view and presenter pair for searching, another for the history, plus an
 * empty Model.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface SearchContract {
    interface View extends BaseNetView {


    }

    interface Model {

    }

    interface Presenter extends BasePresenter<View> {

    }


    interface ViewHistory extends BaseNetView {

    }


    interface HistoryPresenter extends BasePresenter<ViewHistory> {

    }

}
