/*
 * Dagger members injector for SearchHistoryFragment. It keeps the presenter Provider and, on
 * injectMembers, passes the fragment and provider to the base data-binding fragment's injector.
 * The presenter is therefore filled in by the base class's injection logic, not here.
 */
package com.app.community.ui.fragment;

import com.app.community.mvp.presenter.SearchHistoryPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchHistoryPresenter> presenterProvider;

  public SearchHistoryFragment_MembersInjector(Provider<SearchHistoryPresenter> presenterProvider) {  
    // Java asserts only run with assertions enabled; otherwise a null provider is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(Provider<SearchHistoryPresenter> presenterProvider) {
      return new SearchHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // A null fragment fails fast with an explicit NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
