/*
 * Supplies BDLocationPresenter instances for dependency injection. Each get() builds a new
 * presenter from the Activity returned by the provider, then runs member injection on it before
 * returning it.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BDLocationPresenter_Factory implements Factory<BDLocationPresenter> {
  private final MembersInjector<BDLocationPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  public BDLocationPresenter_Factory(
      MembersInjector<BDLocationPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BDLocationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BDLocationPresenter(activityProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and Activity provider in a new factory.
   */
  public static Factory<BDLocationPresenter> create(
      MembersInjector<BDLocationPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    return new BDLocationPresenter_Factory(membersInjector, activityProvider);
  }
}
