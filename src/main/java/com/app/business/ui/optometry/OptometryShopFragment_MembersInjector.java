/*
 * Injects the presenter into the fragment for Dagger. A factory method or the constructor stores
 * the presenter Provider, and injectMembers rejects a null fragment, then passes the fragment and
 * the same provider to the base fragment's injector.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryShopPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryShopFragment_MembersInjector implements MembersInjector<OptometryShopFragment> {
  private final Provider<OptometryShopPresenter> presenterProvider;

  public OptometryShopFragment_MembersInjector(Provider<OptometryShopPresenter> presenterProvider) {
    // The assert only checks anything when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometryShopFragment> create(
      Provider<OptometryShopPresenter> presenterProvider) {
    return new OptometryShopFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometryShopFragment instance) {
    // A null fragment fails at once with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
