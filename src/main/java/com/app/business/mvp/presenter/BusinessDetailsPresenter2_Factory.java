/*
 * Lets Dagger supply BusinessDetailsPresenter2: each get builds a new presenter and runs the
 * stored members injector on it before returning it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessDetailsPresenter2_Factory implements Factory<BusinessDetailsPresenter2> {
  private final MembersInjector<BusinessDetailsPresenter2> membersInjector;

  public BusinessDetailsPresenter2_Factory(
      MembersInjector<BusinessDetailsPresenter2> membersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BusinessDetailsPresenter2 get() {
    // Nothing is cached, so every call gives a separate presenter with its own ARouter lookup.
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessDetailsPresenter2());
  }

  public static Factory<BusinessDetailsPresenter2> create(
      MembersInjector<BusinessDetailsPresenter2> membersInjector) {
    return new BusinessDetailsPresenter2_Factory(membersInjector);
  }
}
