package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * It has no constructor, so membersInjector is never assigned here and stays null.
 */
public final class OptometrySelectDoctorPresenter_Factory
    implements Factory<OptometrySelectDoctorPresenter> {
  private MembersInjector<OptometrySelectDoctorPresenter> membersInjector;

  @Override
  public OptometrySelectDoctorPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometrySelectDoctorPresenter());
  }
}
