/*
 * Dagger factory for CasePresenter. Each get call asks the Activity provider for an instance,
 * passes it to the CasePresenter constructor, and runs the MembersInjector on the result before
 * returning it.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CasePresenter_Factory implements Factory<CasePresenter> {
  private final MembersInjector<CasePresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public CasePresenter_Factory(
      MembersInjector<CasePresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CasePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CasePresenter(activityProvider.get()));
  }

  public static Factory<CasePresenter> create(
      MembersInjector<CasePresenter> membersInjector, Provider<Activity> activityProvider) {
    return new CasePresenter_Factory(membersInjector, activityProvider);
  }
}
