/*
 * Dagger members injector for QAndASearchFragment. It keeps the presenter Provider and, on
 * injectMembers, passes the fragment and provider to the base data-binding fragment's injector.
 * The presenter is therefore filled in by the base class's injection logic, not here.
 */
package com.app.community.ui.fragment;

import com.app.community.mvp.presenter.QAndASearchPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAndASearchFragment_MembersInjector implements MembersInjector<QAndASearchFragment> {
  private final Provider<QAndASearchPresenter> presenterProvider;

  public QAndASearchFragment_MembersInjector(Provider<QAndASearchPresenter> presenterProvider) {  
    // A Java assert only runs when assertions are enabled; otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAndASearchFragment> create(Provider<QAndASearchPresenter> presenterProvider) {
      return new QAndASearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAndASearchFragment instance) {
    // A null fragment fails fast with an explicit NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
