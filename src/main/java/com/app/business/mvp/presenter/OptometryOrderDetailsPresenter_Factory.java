/*
 * Dagger factory for OptometryOrderDetailsPresenter: each get() constructs a new presenter and
 * runs the stored members injector on it before returning it, and create() wraps an injector in a
 * new factory.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryOrderDetailsPresenter_Factory
    implements Factory<OptometryOrderDetailsPresenter> {
  private final MembersInjector<OptometryOrderDetailsPresenter> membersInjector;

  public OptometryOrderDetailsPresenter_Factory(
      MembersInjector<OptometryOrderDetailsPresenter> membersInjector) {
    // This null check runs only when JVM assertions are enabled, so at runtime it may be skipped.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryOrderDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryOrderDetailsPresenter());
  }

  public static Factory<OptometryOrderDetailsPresenter> create(
      MembersInjector<OptometryOrderDetailsPresenter> membersInjector) {
    return new OptometryOrderDetailsPresenter_Factory(membersInjector);
  }
}
