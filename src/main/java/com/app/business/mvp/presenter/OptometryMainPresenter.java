/*
 * Adds nothing to RxPresenter; its @Inject constructor lets Dagger create it for an IBaseView.
 */
package com.app.business.mvp.presenter;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class OptometryMainPresenter extends RxPresenter<IBaseView> {

    @Inject
    public OptometryMainPresenter() {
    }
}
