/*
 * Hands OrderConsultationListActivity its OrderConsultationListPresenter. It keeps a provider, and
 * on injectMembers it passes the fragment and that provider to the shared base-fragment injector,
 * not the activity one.
 */
package com.app.business.ui.order;

import com.app.business.mvp.presenter.OrderConsultationListPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class OrderConsultationListActivity_MembersInjector implements MembersInjector<OrderConsultationListActivity> {
  private final Provider<OrderConsultationListPresenter> presenterProvider;

  public OrderConsultationListActivity_MembersInjector(Provider<OrderConsultationListPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConsultationListActivity> create(
      Provider<OrderConsultationListPresenter> presenterProvider) {
    return new OrderConsultationListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderConsultationListActivity instance) {
    if (instance == null) {
      // A null target fails right away with an explicit message, before delegation.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
