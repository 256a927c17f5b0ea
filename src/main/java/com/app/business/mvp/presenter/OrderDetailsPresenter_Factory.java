/*
 * Builds OrderDetailsPresenter instances for Dagger. get makes a new presenter on each call, so no
 * instance is shared, and then runs the stored MembersInjector over it. create wraps the
 * constructor.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;

  public OrderDetailsPresenter_Factory(MembersInjector<OrderDetailsPresenter> membersInjector) {
    // With Java assertions disabled this check is skipped, and a null injector is kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailsPresenter());
  }

  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector) {
    return new OrderDetailsPresenter_Factory(membersInjector);
  }
}
