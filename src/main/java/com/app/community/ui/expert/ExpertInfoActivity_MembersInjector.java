/*
 * Dagger members injector for ExpertInfoActivity. It keeps a presenter provider, and injectMembers
 * passes the activity and that provider to the base data-binding activity's injector.
 */
package com.app.community.ui.expert;

import com.app.community.mvp.presenter.ExpertInfoPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertInfoActivity_MembersInjector implements MembersInjector<ExpertInfoActivity> {
    private final Provider<ExpertInfoPresenter> presenterProvider;

  public ExpertInfoActivity_MembersInjector(Provider<ExpertInfoPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled; otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertInfoActivity> create(
      Provider<ExpertInfoPresenter> presenterProvider) {
    return new ExpertInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is supplied through the base class's injector, with the same provider.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
