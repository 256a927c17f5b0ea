/*
 * Supplies an OptometryOrderDetailsActivity with its OrderDetailsPresenter. It keeps a provider
 * from the constructor or from create(), and injectMembers hands that provider to the base
 * data-binding activity's injector, which does the actual field work.
 */
package com.app.business.ui.order;

import com.app.business.mvp.presenter.OrderDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryOrderDetailsActivity_MembersInjector implements MembersInjector<OptometryOrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  public OptometryOrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider) {
    // This check only runs when JVM assertions are enabled, so without them a null provider is
    // stored and only surfaces when injection runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometryOrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider) {
    return new OptometryOrderDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometryOrderDetailsActivity instance) {
    // A null target fails here with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
