/*
 * Dagger Factory for OptometryCancelServiceReasonPresenter. The constructor and create keep a
 * MembersInjector, and the assert rejects null only when assertions are enabled. Each get call
 * makes a new presenter, which fills apiService through ARouter in its constructor, and then
 * applies that injector to it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryCancelServiceReasonPresenter_Factory implements Factory<OptometryCancelServiceReasonPresenter> {
  private final MembersInjector<OptometryCancelServiceReasonPresenter> membersInjector;

  public OptometryCancelServiceReasonPresenter_Factory(MembersInjector<OptometryCancelServiceReasonPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryCancelServiceReasonPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryCancelServiceReasonPresenter());
  }

  public static Factory<OptometryCancelServiceReasonPresenter> create(MembersInjector<OptometryCancelServiceReasonPresenter> membersInjector) {
    return new OptometryCancelServiceReasonPresenter_Factory(membersInjector);
  }
}
