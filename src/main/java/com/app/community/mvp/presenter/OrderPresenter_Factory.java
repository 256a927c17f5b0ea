/*
 * Builds OrderPresenter instances for Dagger. Each presenter gets the Activity from the stored
 * provider, and then the members injector runs on it. create is a static shortcut for the
 * constructor.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public OrderPresenter_Factory(MembersInjector<OrderPresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderPresenter get() {
    return newInstance();
  }

  public OrderPresenter newInstance() {
    // The provider is asked again on every call, so each presenter gets whatever Activity the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(activityProvider.get()));
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new OrderPresenter_Factory(membersInjector, activityProvider);
  }
}
