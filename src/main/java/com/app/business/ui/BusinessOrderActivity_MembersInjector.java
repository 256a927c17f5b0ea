/*
 * Supplies BusinessOrderActivity's presenter by delegating to the base activity's injector with
 * the stored Provider. create wraps a given provider in a new injector, and injectMembers throws
 * NullPointerException for a null activity before anything is set.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessOrderActivity_MembersInjector implements MembersInjector<BusinessOrderActivity> {
  private final Provider<BusinessDetailsPresenter> presenterProvider;

  public BusinessOrderActivity_MembersInjector(Provider<BusinessDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessOrderActivity> create(
      Provider<BusinessDetailsPresenter> presenterProvider) {
    return new BusinessOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
