/*
 * Presenter typed to the generic IBaseView with no behaviour; Dagger builds it through the empty
 * @Inject constructor.
 */
package com.app.business.mvp.presenter;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class OptometrySelectDoctorPresenter extends RxPresenter<IBaseView> {
    @Inject
    public OptometrySelectDoctorPresenter() {
    }
}
