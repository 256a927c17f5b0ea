/*
 * Hands OrderDiscountDetailsActivity its OrderDetailsPresenter. It stores a provider, and on
 * injectMembers it passes the activity and that provider to the shared base-activity injector.
 */
package com.app.business.ui.order;

import com.app.business.mvp.presenter.OrderDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class OrderDiscountDetailsActivity_MembersInjector implements MembersInjector<OrderDiscountDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  public OrderDiscountDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDiscountDetailsActivity> create(
      Provider<OrderDetailsPresenter> presenterProvider) {
    return new OrderDiscountDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDiscountDetailsActivity instance) {
    if (instance == null) {
      // A null target fails immediately with a clear message, before delegation.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
