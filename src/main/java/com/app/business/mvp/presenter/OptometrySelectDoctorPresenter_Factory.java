package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds OptometrySelectDoctorPresenter through its no-argument constructor; the injector defaults
 * to a no-op.
 */
public final class OptometrySelectDoctorPresenter_Factory
    implements Factory<OptometrySelectDoctorPresenter> {
  private MembersInjector<OptometrySelectDoctorPresenter> membersInjector = MembersInjectors.noOp();

  @Override
  public OptometrySelectDoctorPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometrySelectDoctorPresenter());
  }
}
