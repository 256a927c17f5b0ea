/*
 * Supplies an OrderConsultationActivity with its OrderConsultationPresenter. The provider is kept
 * from the constructor or create(), and injectMembers hands it to the base data-binding activity
 * injector, which does the assignment.
 */
package com.app.business.ui.order;

import com.app.business.mvp.presenter.OrderConsultationPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConsultationActivity_MembersInjector implements MembersInjector<OrderConsultationActivity> {
  private final Provider<OrderConsultationPresenter> presenterProvider;

  public OrderConsultationActivity_MembersInjector(
      Provider<OrderConsultationPresenter> presenterProvider) {
    // This only fires with assertions enabled; otherwise a null provider is stored and used at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConsultationActivity> create(
      Provider<OrderConsultationPresenter> presenterProvider) {
    return new OrderConsultationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderConsultationActivity instance) {
    // A null activity fails here with an explicit message before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
