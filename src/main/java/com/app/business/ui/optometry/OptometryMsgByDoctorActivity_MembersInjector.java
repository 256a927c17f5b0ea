/*
 * A Dagger members injector for the expert optometry activity. It holds a presenter provider, and
 * injectMembers delegates to the base data-binding activity injector, passing that provider on.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryMsgByDoctorPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryMsgByDoctorActivity_MembersInjector
    implements MembersInjector<OptometryMsgByDoctorActivity> {
  private final Provider<OptometryMsgByDoctorPresenter> presenterProvider;

  public OptometryMsgByDoctorActivity_MembersInjector(Provider<OptometryMsgByDoctorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometryMsgByDoctorActivity> create(Provider<OptometryMsgByDoctorPresenter> presenterProvider) {
    return new OptometryMsgByDoctorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometryMsgByDoctorActivity instance) {
    // A null instance fails fast with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
