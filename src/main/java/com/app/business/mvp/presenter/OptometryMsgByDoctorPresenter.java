/*
 * Presenter for OptometryMsgByDoctorView with no behaviour of its own; Dagger builds it through
 * the empty @Inject constructor.
 */
package com.app.business.mvp.presenter;

import com.app.business.mvp.contract.OptometryMsgByDoctorView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class OptometryMsgByDoctorPresenter extends RxPresenter<OptometryMsgByDoctorView> {

    @Inject
    public OptometryMsgByDoctorPresenter() {
    }
}
