/*
 * Injects the presenter into the address activity by passing it to the shared base-activity
 * injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BDLocationPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class BusinessAdressActivity_MembersInjector implements MembersInjector<BusinessAdressActivity> {
  private final Provider<BDLocationPresenter> presenterProvider;

  public BusinessAdressActivity_MembersInjector(Provider<BDLocationPresenter> presenterProvider) {
    // Java assert runs only when assertions are enabled, so a null provider can get past this
    // check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessAdressActivity> create(
      Provider<BDLocationPresenter> presenterProvider) {
    return new BusinessAdressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessAdressActivity instance) {
    // A null target fails at once with a clear message, before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed to the base injector, which sets the presenter field this activity
    // inherits.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
