/*
 * A presenter for Contract.View with no behaviour of its own beyond what RxPresenter provides.
 */
package com.app.vision.mvp.presenter;

import com.app.vision.mvp.contract.Contract;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class VisionImagePresenter extends RxPresenter<Contract.View> implements Contract.Presenter{

    @Inject
    public VisionImagePresenter() {
    }
}
