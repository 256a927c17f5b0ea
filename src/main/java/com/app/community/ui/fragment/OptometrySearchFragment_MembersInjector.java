/*
 * Dagger members injector for OptometrySearchFragment. It holds a presenter provider, and
 * injectMembers forwards the fragment and that provider to the base data-binding fragment's
 * injector.
 */
package com.app.community.ui.fragment;

import com.app.community.mvp.presenter.OptometrySearchPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometrySearchFragment_MembersInjector implements MembersInjector<OptometrySearchFragment> {
    private final Provider<OptometrySearchPresenter> presenterProvider;

  public OptometrySearchFragment_MembersInjector(Provider<OptometrySearchPresenter> presenterProvider) {
    // This assert runs only with assertions enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometrySearchFragment> create(
      Provider<OptometrySearchPresenter> presenterProvider) {
    return new OptometrySearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometrySearchFragment instance) {
    // A null fragment fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to the base class's injector, using this provider.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
