/*
 * Dagger Factory for OptometryListPresenter. Each get makes a new presenter, whose constructor
 * fills apiService through ARouter, and then applies the stored MembersInjector. The assert
 * rejects a null injector only when assertions are enabled.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryListPresenter_Factory implements Factory<OptometryListPresenter> {
  private final MembersInjector<OptometryListPresenter> membersInjector;

  public OptometryListPresenter_Factory(MembersInjector<OptometryListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryListPresenter());
  }

  public static Factory<OptometryListPresenter> create(MembersInjector<OptometryListPresenter> membersInjector) {
    return new OptometryListPresenter_Factory(membersInjector);
  }
}
