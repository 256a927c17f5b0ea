/*
 * Empty RxPresenter for BusinessOrderView whose @Inject constructor lets Dagger build it without
 * dependencies.
 */
package com.app.business.mvp.presenter;

import com.app.business.mvp.contract.BusinessOrderView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class BusinessOrderPresenter extends RxPresenter<BusinessOrderView> {

    @Inject
    public BusinessOrderPresenter() {
    }

}
