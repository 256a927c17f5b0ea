/*
 * Dagger factory for OrderConsultationListPresenter: createInstance calls the no-argument
 * constructor, which runs ARouter injection, then applies the members injector and returns the
 * result. get and createInstance each build a fresh presenter per call.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderConsultationListPresenter_Factory implements Factory<OrderConsultationListPresenter> {
  private final MembersInjector<OrderConsultationListPresenter> membersInjector;


  @Override
  public OrderConsultationListPresenter get() {
    return createInstance();

  }

  public OrderConsultationListPresenter_Factory(MembersInjector<OrderConsultationListPresenter> membersInjector) {
    // Checked only with assertions enabled, so a null injector may otherwise be kept until
    // createInstance uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public OrderConsultationListPresenter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new OrderConsultationListPresenter());
  }

  public static Factory<OrderConsultationListPresenter> create(MembersInjector<OrderConsultationListPresenter> membersInjector) {
    return new OrderConsultationListPresenter_Factory(membersInjector);
  }
}
