/*
 * Dagger factory for OptometryMsgByDoctorPresenter: get() creates a fresh presenter on every call
 * and passes it through the stored members injector, so no instance is shared, and create() wraps
 * an injector in a new factory.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryMsgByDoctorPresenter_Factory
    implements Factory<OptometryMsgByDoctorPresenter> {
  private final MembersInjector<OptometryMsgByDoctorPresenter> membersInjector;

  public OptometryMsgByDoctorPresenter_Factory(
      MembersInjector<OptometryMsgByDoctorPresenter> membersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryMsgByDoctorPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryMsgByDoctorPresenter());
  }

  public static Factory<OptometryMsgByDoctorPresenter> create(
      MembersInjector<OptometryMsgByDoctorPresenter> membersInjector) {
    return new OptometryMsgByDoctorPresenter_Factory(membersInjector);
  }
}
