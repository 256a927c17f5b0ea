/*
 * Creates OrderConsultationPresenter instances for Dagger. get builds a new presenter on each
 * call, so its constructor's ARouter injection runs first, and then applies the stored
 * MembersInjector to it. create is a static shortcut to the constructor.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderConsultationPresenter_Factory implements Factory<OrderConsultationPresenter> {
  private final MembersInjector<OrderConsultationPresenter> membersInjector;

  public OrderConsultationPresenter_Factory(
      MembersInjector<OrderConsultationPresenter> membersInjector) {
    // The assert only checks when Java assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderConsultationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderConsultationPresenter());
  }

  public static Factory<OrderConsultationPresenter> create(
      MembersInjector<OrderConsultationPresenter> membersInjector) {
    return new OrderConsultationPresenter_Factory(membersInjector);
  }
}
