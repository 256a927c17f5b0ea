/*
 * Supplies FollowPresenter instances to Dagger: get() creates a presenter, whose constructor
 * already wires ARouter, the adapter and the event listener, then applies the stored members
 * injector before returning it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowPresenter_Factory implements Factory<FollowPresenter> {
  private final MembersInjector<FollowPresenter> membersInjector;

  public FollowPresenter_Factory(MembersInjector<FollowPresenter> membersInjector) {
    // The null check only runs when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FollowPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FollowPresenter());
  }

  public static Factory<FollowPresenter> create(
      MembersInjector<FollowPresenter> membersInjector) {
    return new FollowPresenter_Factory(membersInjector);
  }
}
