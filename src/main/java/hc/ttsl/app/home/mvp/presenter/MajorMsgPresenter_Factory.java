/*
 * Creates MajorMsgPresenter instances for Dagger. Each get() takes an Activity from the provider,
 * passes it to the constructor and then applies membersInjector to the new presenter. The
 * constructor asserts that both dependencies are non-null, a check that only runs when Java
 * assertions are enabled. create is the static way to build this factory.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MajorMsgPresenter_Factory implements Factory<MajorMsgPresenter> {
  private final MembersInjector<MajorMsgPresenter> membersInjector;
  private final Provider<Activity> activityProvider;

  public MajorMsgPresenter_Factory(MembersInjector<MajorMsgPresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MajorMsgPresenter get() {
    // The constructor, with its ARouter injection, finishes before membersInjector runs on the
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new MajorMsgPresenter(activityProvider.get()));
  }

  public static Factory<MajorMsgPresenter> create(MembersInjector<MajorMsgPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new MajorMsgPresenter_Factory(membersInjector, activityProvider);
  }
}
