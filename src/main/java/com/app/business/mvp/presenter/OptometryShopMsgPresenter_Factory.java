/*
 * Dagger factory for OptometryShopMsgPresenter: each get() constructs a new presenter and runs the
 * stored members injector on it, and create() wraps an injector in a new factory.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryShopMsgPresenter_Factory
    implements Factory<OptometryShopMsgPresenter> {
  private final MembersInjector<OptometryShopMsgPresenter> membersInjector;

  public OptometryShopMsgPresenter_Factory(
      MembersInjector<OptometryShopMsgPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryShopMsgPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryShopMsgPresenter());
  }

  public static Factory<OptometryShopMsgPresenter> create(
      MembersInjector<OptometryShopMsgPresenter> membersInjector) {
    return new OptometryShopMsgPresenter_Factory(membersInjector);
  }
}
