/*
 * Builds a new QAndASelectDoctorPresenter on each get call, using the Activity from its provider,
 * and then runs the Dagger members injector on it. The ARouter service fields are already filled
 * inside the constructor before that injection runs.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAndASelectDoctorPresenter_Factory implements Factory<QAndASelectDoctorPresenter> {
  private final MembersInjector<QAndASelectDoctorPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public QAndASelectDoctorPresenter_Factory(
      MembersInjector<QAndASelectDoctorPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    // These checks only run when Java assertions are enabled; otherwise null arguments are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public QAndASelectDoctorPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QAndASelectDoctorPresenter(activityProvider.get()));
  }

  public static Factory<QAndASelectDoctorPresenter> create(
      MembersInjector<QAndASelectDoctorPresenter> membersInjector,
      Provider<Activity> activityProvider) {
    return new QAndASelectDoctorPresenter_Factory(membersInjector, activityProvider);
  }
}
