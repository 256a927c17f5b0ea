/*
 * Builds PersonalCenterPresenter instances for Dagger. get() makes a new presenter on each call
 * and runs the stored members injector on it before returning it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  private MembersInjector<PersonalCenterPresenter> membersInjector;

  public PersonalCenterPresenter_Factory(
      MembersInjector<PersonalCenterPresenter> membersInjector) {
    // The injector is kept exactly as passed, with no null check. create simply forwards to this
    // constructor.
    this.membersInjector = membersInjector;
  }

  public static Factory<PersonalCenterPresenter> create(
      MembersInjector<PersonalCenterPresenter> membersInjector) {
    return new PersonalCenterPresenter_Factory(membersInjector);
  }

  @Override
  public PersonalCenterPresenter get() {
    return newInstance();
  }

  public PersonalCenterPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new PersonalCenterPresenter());
  }
}
