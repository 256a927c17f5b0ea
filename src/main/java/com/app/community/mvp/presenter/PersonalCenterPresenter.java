/*
 * Presenter for PersonalCenterContract.View that adds no behaviour to RxPresenter. Its empty
 * @Inject constructor lets Dagger build it.
 */
package com.app.community.mvp.presenter;

import com.app.community.mvp.contract.PersonalCenterContract;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class PersonalCenterPresenter extends RxPresenter<PersonalCenterContract.View> implements
        PersonalCenterContract.Presenter {

    @Inject
    public PersonalCenterPresenter() {

    }
}
