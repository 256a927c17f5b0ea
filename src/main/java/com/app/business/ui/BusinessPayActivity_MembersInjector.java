/*
 * Dagger members injector for BusinessPayActivity. It keeps the presenter Provider from
 * construction and hands it to the base activity's injector, which fills the inherited presenter
 * field.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.OptometryPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPayActivity_MembersInjector implements MembersInjector<BusinessPayActivity> {
  private final Provider<OptometryPresenter> presenterProvider;

  public BusinessPayActivity_MembersInjector(Provider<OptometryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessPayActivity> create(
      Provider<OptometryPresenter> presenterProvider) {
    return new BusinessPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessPayActivity instance) {
    // A null target is rejected before delegation, so the base injector always receives a real
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
