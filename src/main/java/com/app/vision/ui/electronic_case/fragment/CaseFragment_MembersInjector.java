/*
 * Fills a CaseFragment's presenter from a provider by delegating to the base fragment's injector,
 * which sets the inherited presenter field. A null fragment is rejected with a
 * NullPointerException before any injection happens.
 */
package com.app.vision.ui.electronic_case.fragment;

import com.app.vision.mvp.presenter.CaseAllPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseFragment_MembersInjector implements MembersInjector<CaseFragment> {
  private final Provider<CaseAllPresenter> presenterProvider;

  public CaseFragment_MembersInjector(Provider<CaseAllPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply wraps the given presenter provider.
   */
  public static MembersInjector<CaseFragment> create(Provider<CaseAllPresenter> presenterProvider) {
    return new CaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
