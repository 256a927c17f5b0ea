/*
 * Builds OptometrySearchPresenter instances for Dagger. Each get() creates a new presenter through
 * its constructor, passes it to the stored members injector, and returns it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometrySearchPresenter_Factory implements Factory<OptometrySearchPresenter> {
  private final MembersInjector<OptometrySearchPresenter> membersInjector;

  public OptometrySearchPresenter_Factory(MembersInjector<OptometrySearchPresenter> membersInjector) {
    // The null check only runs when Java assertions are enabled; the injector is stored as given
    // either way.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometrySearchPresenter get() {
    return newInstance();
  }

  public OptometrySearchPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new OptometrySearchPresenter());
  }

  public static Factory<OptometrySearchPresenter> create(MembersInjector<OptometrySearchPresenter> membersInjector) {
    return new OptometrySearchPresenter_Factory(membersInjector);
  }
}
