/*
 * Injects FollowActivity's fields. After rejecting a null activity, it passes the activity and the
 * FollowPresenter provider to the base data-binding activity's injector.
 */
package com.app.community.ui;

import com.app.community.mvp.presenter.FollowPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  private final Provider<FollowPresenter> presenterProvider;

  public FollowActivity_MembersInjector(Provider<FollowPresenter> presenterProvider) {
    // A Java assert, so it only checks when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowActivity> create(Provider<FollowPresenter> presenterProvider) {
      return new FollowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {
    if (instance == null) {
      // A null target fails fast with a clear message instead of inside the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
