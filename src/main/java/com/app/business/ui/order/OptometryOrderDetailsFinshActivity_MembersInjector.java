/*
 * Supplies an OptometryOrderDetailsFinshActivity with its OptometryOrderDetailsPresenter. The
 * provider is stored by the constructor or by create(), and injectMembers passes it to the shared
 * base data-binding activity injector. That base injector performs the assignment, so this class
 * holds no other state.
 */
package com.app.business.ui.order;

import com.app.business.mvp.presenter.OptometryOrderDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryOrderDetailsFinshActivity_MembersInjector implements MembersInjector<OptometryOrderDetailsFinshActivity> {
  private final Provider<OptometryOrderDetailsPresenter> presenterProvider;

  public OptometryOrderDetailsFinshActivity_MembersInjector(
      Provider<OptometryOrderDetailsPresenter> presenterProvider) {
    // This only fires when assertions are enabled; otherwise a null provider is kept until
    // injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometryOrderDetailsFinshActivity> create(
      Provider<OptometryOrderDetailsPresenter> presenterProvider) {
    return new OptometryOrderDetailsFinshActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometryOrderDetailsFinshActivity instance) {
    // A null activity is rejected up front rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
