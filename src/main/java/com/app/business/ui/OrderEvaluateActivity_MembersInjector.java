/*
 * Injects the presenter into the order review activity through the shared base-activity injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.OrderPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class OrderEvaluateActivity_MembersInjector implements MembersInjector<OrderEvaluateActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderEvaluateActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    // The assert works only with assertions enabled, so a null provider is not reliably rejected.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderEvaluateActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new OrderEvaluateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderEvaluateActivity instance) {
    // A null target fails fast before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the inherited presenter field.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
