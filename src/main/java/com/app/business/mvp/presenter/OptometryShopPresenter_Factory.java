/*
 * Dagger factory that builds an OptometryShopPresenter with its no-argument constructor, which
 * already runs ARouter injection, then passes it through the members injector. get makes a new
 * instance on every call.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryShopPresenter_Factory implements Factory<OptometryShopPresenter> {
  private final MembersInjector<OptometryShopPresenter> membersInjector;


  @Override
  public OptometryShopPresenter get() {
    return createInstance();

  }

  public OptometryShopPresenter_Factory(MembersInjector<OptometryShopPresenter> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // only reaches createInstance later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public OptometryShopPresenter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryShopPresenter());
  }

  public static Factory<OptometryShopPresenter> create(MembersInjector<OptometryShopPresenter> membersInjector) {
    return new OptometryShopPresenter_Factory(membersInjector);
  }
}
