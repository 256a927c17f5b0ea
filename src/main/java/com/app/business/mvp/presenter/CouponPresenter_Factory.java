/*
 * Dagger Factory for CouponPresenter. Each get builds a new presenter, whose constructor already
 * runs ARouter injection, and then applies the stored MembersInjector to it. The assert rejects a
 * null injector only when assertions are enabled.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  public CouponPresenter_Factory(MembersInjector<CouponPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenter());
  }

  public static Factory<CouponPresenter> create(MembersInjector<CouponPresenter> membersInjector) {
    return new CouponPresenter_Factory(membersInjector);
  }
}
