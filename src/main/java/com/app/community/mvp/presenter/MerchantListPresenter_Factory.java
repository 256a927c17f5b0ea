/*
 * Supplies MerchantListPresenter instances for Dagger. The members injector is a no-op, so every
 * get() builds a fresh presenter through its empty constructor and injects nothing further.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantListPresenter_Factory implements Factory<MerchantListPresenter> {
  private MembersInjector<MerchantListPresenter> membersInjector = MembersInjectors.noOp();

  @Override
  public MerchantListPresenter get() {
    return newInstance();
  }

  public MerchantListPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MerchantListPresenter());
  }
}
