/*
 * Dagger factory for OptometryPresenter, which needs an Activity. It holds the members injector
 * and an Activity provider. Each get() asks the provider for an Activity, passes it to the
 * constructor and runs the injector on the new presenter. create() pairs the two dependencies.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OptometryPresenter_Factory implements Factory<OptometryPresenter> {
  private final MembersInjector<OptometryPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  public OptometryPresenter_Factory(
      MembersInjector<OptometryPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OptometryPresenter get() {
    // The provider is queried on every get(), so each presenter receives the Activity the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new OptometryPresenter(activityProvider.get()));
  }

  public static Factory<OptometryPresenter> create(
      MembersInjector<OptometryPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    return new OptometryPresenter_Factory(membersInjector, activityProvider);
  }
}
