/*
 * Presenter for Contract.View with no behaviour beyond RxPresenter. Dagger builds it through the
 * empty @Inject constructor.
 */
package com.app.community.mvp.presenter;

import com.app.community.mvp.contract.Contract;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class ProblemMsgPresenter extends RxPresenter<Contract.View> implements Contract.Presenter {

    @Inject
    public ProblemMsgPresenter() {
    }

}
