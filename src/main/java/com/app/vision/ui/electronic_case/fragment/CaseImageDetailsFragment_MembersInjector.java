/*
 * Supplies a CaseImageDetailsFragment with a CasePresenter drawn from the held provider. Injection
 * is delegated to the base data-binding fragment's injector, and a null fragment throws a
 * NullPointerException instead of being injected.
 */
package com.app.vision.ui.electronic_case.fragment;

import com.app.vision.mvp.presenter.CasePresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseImageDetailsFragment_MembersInjector implements MembersInjector<CaseImageDetailsFragment> {
  private final Provider<CasePresenter> presenterProvider;

  public CaseImageDetailsFragment_MembersInjector(Provider<CasePresenter> presenterProvider) {
    assert presenterProvider != null;
    // The assert applies only when assertions are enabled, so a null provider may still be stored.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaseImageDetailsFragment> create(Provider<CasePresenter> presenterProvider) {
    return new CaseImageDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CaseImageDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
