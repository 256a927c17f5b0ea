/*
 * Presenter bound to Contract.View that adds nothing to RxPresenter; its @Inject constructor lets
 * Dagger create it.
 */
package com.app.community.mvp.presenter;

import com.app.community.mvp.contract.Contract;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class QuestionPresenter extends RxPresenter<Contract.View> implements Contract.Presenter {

    @Inject
    public QuestionPresenter() {
    }
}
