/*
 * Dagger factory that supplies OptometryMainPresenter: each get() builds a new instance with the
 * no-argument constructor and runs the stored members injector on it before returning it, and
 * create() wraps an injector in a new factory.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryMainPresenter_Factory implements Factory<OptometryMainPresenter> {
  private final MembersInjector<OptometryMainPresenter> membersInjector;

  public OptometryMainPresenter_Factory(MembersInjector<OptometryMainPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryMainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryMainPresenter());
  }

  public static Factory<OptometryMainPresenter> create(
      MembersInjector<OptometryMainPresenter> membersInjector) {
    return new OptometryMainPresenter_Factory(membersInjector);
  }
}
