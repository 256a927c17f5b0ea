/*
 * Dagger factory that creates a SetPresenter from an Activity taken from the provider and then
 * applies the members injector. Each get call asks the provider again and returns a new presenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory {
  private final MembersInjector<SetPresenter> membersInjector;

  /**
   * This supplies the constructor argument that SetPresenter keeps for its push registration
   * calls.
   */
  private final Provider<Activity> activityProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SetPresenter_Factory(MembersInjector<SetPresenter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public SetPresenter newInstance() {
    // The activity is fetched at build time, not when the factory is made. The constructor's
    // ARouter injection completes before Dagger injects members.
    return MembersInjectors.injectMembers(membersInjector, new SetPresenter(activityProvider.get()));
  }

  public static Factory<SetPresenter> create(MembersInjector<SetPresenter> membersInjector, Provider<Activity> activityProvider) {
    return new SetPresenter_Factory(membersInjector, activityProvider);
  }
}
