/*
 * Dagger factory for Vision2Presenter. On each get call it fetches an Activity from the provider,
 * constructs a new presenter with it, and returns it after the MembersInjector has run on it.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Vision2Presenter_Factory implements Factory<Vision2Presenter> {
  private final MembersInjector<Vision2Presenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public Vision2Presenter_Factory(
      MembersInjector<Vision2Presenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Vision2Presenter get() {
    // The provider is queried on each call, so each presenter gets whatever Activity the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(membersInjector, new Vision2Presenter(activityProvider.get()));
  }

  public static Factory<Vision2Presenter> create(
      MembersInjector<Vision2Presenter> membersInjector, Provider<Activity> activityProvider) {
    return new Vision2Presenter_Factory(membersInjector, activityProvider);
  }
}
