/*
 * Dagger factory that builds a new CaseDetails2Presenter on each get call. The no-argument
 * constructor runs first and also performs the ARouter injection, then the MembersInjector applies
 * Dagger's member injection to the new instance.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaseDetails2Presenter_Factory implements Factory<CaseDetails2Presenter> {
  private final MembersInjector<CaseDetails2Presenter> membersInjector;

  public CaseDetails2Presenter_Factory(MembersInjector<CaseDetails2Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CaseDetails2Presenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CaseDetails2Presenter());
  }

  public static Factory<CaseDetails2Presenter> create(
      MembersInjector<CaseDetails2Presenter> membersInjector) {
    return new CaseDetails2Presenter_Factory(membersInjector);
  }
}
