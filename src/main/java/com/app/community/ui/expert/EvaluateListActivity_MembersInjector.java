/*
 * Injects the presenter into an EvaluateListActivity by handing the stored provider to the base
 * activity injector. The constructor asserts that the provider is non-null, which is checked only
 * when assertions are enabled. injectMembers throws a NullPointerException for a null activity
 * before any delegation.
 */
package com.app.community.ui.expert;

import com.app.community.mvp.presenter.EvaluatePresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListActivity_MembersInjector implements MembersInjector<EvaluateListActivity> {
  private final Provider<EvaluatePresenter> presenterProvider;

  public EvaluateListActivity_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateListActivity> create(Provider<EvaluatePresenter> presenterProvider) {
    return new EvaluateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
