/*
 * Supplies a DoctorSelectActivity with its presenter. create wraps a presenter provider in a new
 * injector. injectMembers rejects a null activity and passes the same provider to the base
 * data-binding activity injector.
 */
package com.app.community.ui.q_a;

import com.app.community.mvp.presenter.QAndASelectDoctorPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorSelectActivity_MembersInjector implements
        MembersInjector<DoctorSelectActivity> {
  private final Provider<QAndASelectDoctorPresenter> presenterProvider;

  public DoctorSelectActivity_MembersInjector(
      Provider<QAndASelectDoctorPresenter> presenterProvider) {  
    // A Java assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorSelectActivity> create(
      Provider<QAndASelectDoctorPresenter> presenterProvider) {  
    return new DoctorSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorSelectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing declared in DoctorSelectActivity itself is set; only what the base injector fills
    // in.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }

}
