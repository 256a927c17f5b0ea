/*
 * Supplies QAndAReplyDetailsPresenter instances for Dagger from a members injector and an Activity
 * provider. get asks the provider for an activity on every call, then constructs a new presenter
 * with it. It then runs the members injector, so each presenter gets whatever activity the
 * provider yields at that moment.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAndAReplyDetailsPresenter_Factory implements Factory<QAndAReplyDetailsPresenter> {
  private final MembersInjector<QAndAReplyDetailsPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public QAndAReplyDetailsPresenter_Factory(MembersInjector<QAndAReplyDetailsPresenter> membersInjector, Provider<Activity> activityProvider) {
    // Both null checks run only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public QAndAReplyDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QAndAReplyDetailsPresenter(activityProvider.get()));
  }

  public static Factory<QAndAReplyDetailsPresenter> create(MembersInjector<QAndAReplyDetailsPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new QAndAReplyDetailsPresenter_Factory(membersInjector, activityProvider);
  }
}
