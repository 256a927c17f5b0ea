/*
 * Lets Dagger supply BusinessDetailsPresenter: get builds a new instance each time and applies the
 * stored members injector to it before returning it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessDetailsPresenter_Factory implements Factory<BusinessDetailsPresenter> {
  private final MembersInjector<BusinessDetailsPresenter> membersInjector;

  public BusinessDetailsPresenter_Factory(
      MembersInjector<BusinessDetailsPresenter> membersInjector) {
    // A null injector is rejected only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BusinessDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessDetailsPresenter());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<BusinessDetailsPresenter> create(
      MembersInjector<BusinessDetailsPresenter> membersInjector) {
    return new BusinessDetailsPresenter_Factory(membersInjector);
  }
}
