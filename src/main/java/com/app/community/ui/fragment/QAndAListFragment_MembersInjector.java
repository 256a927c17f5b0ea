/*
 * Dagger members injector for QAndAListFragment. It keeps a presenter provider, and injectMembers
 * passes the fragment and that provider to the base data-binding fragment's injector.
 */
package com.app.community.ui.fragment;

import com.app.community.mvp.presenter.QAndAListPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAndAListFragment_MembersInjector implements MembersInjector<QAndAListFragment> {
    private final Provider<QAndAListPresenter> presenterProvider;

  public QAndAListFragment_MembersInjector(Provider<QAndAListPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise null is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAndAListFragment> create(
      Provider<QAndAListPresenter> presenterProvider) {
    return new QAndAListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAndAListFragment instance) {
    // A null fragment is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's injector assigns the presenter from this provider.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
