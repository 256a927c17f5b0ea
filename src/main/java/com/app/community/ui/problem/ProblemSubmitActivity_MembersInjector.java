/*
 * Injects a ProblemSubmitActivity by handing its presenter provider to the base activity's members
 * injector, which sets the fields the base class declares.
 */
package com.app.community.ui.problem;

import com.app.community.mvp.presenter.ProblemSubmitPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemSubmitActivity_MembersInjector implements MembersInjector<ProblemSubmitActivity> {
  private final Provider<ProblemSubmitPresenter> presenterProvider;

  public ProblemSubmitActivity_MembersInjector(Provider<ProblemSubmitPresenter> presenterProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemSubmitActivity> create(Provider<ProblemSubmitPresenter> presenterProvider) {  
    return new ProblemSubmitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemSubmitActivity instance) {  
    // A null instance fails right away instead of at the delegated injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
