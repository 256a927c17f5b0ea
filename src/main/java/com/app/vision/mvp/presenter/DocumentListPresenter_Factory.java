/*
 * Dagger factory for DocumentListPresenter. Each get call takes an Activity from the provider and
 * constructs a new presenter with it, which also runs the presenter's ARouter injection. It then
 * applies the MembersInjector before returning the instance.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocumentListPresenter_Factory implements Factory<DocumentListPresenter> {
  private final MembersInjector<DocumentListPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public DocumentListPresenter_Factory(
      MembersInjector<DocumentListPresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    // These asserts reject null only when Java assertions are enabled.
    this.activityProvider = activityProvider;
  }

  @Override
  public DocumentListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DocumentListPresenter(activityProvider.get()));
  }

  public static Factory<DocumentListPresenter> create(
      MembersInjector<DocumentListPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new DocumentListPresenter_Factory(membersInjector, activityProvider);
  }
}
