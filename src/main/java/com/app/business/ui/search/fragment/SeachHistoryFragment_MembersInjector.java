/*
 * Dagger members injector that supplies a SeachHistoryFragment's presenter by delegating to the
 * base data-binding fragment's injector. create only wraps the provider in a new injector.
 * injectMembers rejects a null fragment with a NullPointerException and otherwise passes the
 * fragment and provider on.
 */
package com.app.business.ui.search.fragment;

import com.app.business.mvp.presenter.SearchHistoryPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeachHistoryFragment_MembersInjector implements MembersInjector<SeachHistoryFragment> {
  private final Provider<SearchHistoryPresenter> presenterProvider;

  public SeachHistoryFragment_MembersInjector(Provider<SearchHistoryPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeachHistoryFragment> create(
      Provider<SearchHistoryPresenter> presenterProvider) {
    return new SeachHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeachHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter instance, so the base injector decides
    // when to obtain one.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, this.presenterProvider);
  }
}
