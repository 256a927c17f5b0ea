/*
 * Supplies ExpertInfoPresenter instances to Dagger: get() creates a presenter with its no-argument
 * constructor, which already runs the ARouter injection, then applies the stored members injector
 * before returning it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpertInfoPresenter_Factory implements Factory<ExpertInfoPresenter> {
  private final MembersInjector<ExpertInfoPresenter> membersInjector;

  public ExpertInfoPresenter_Factory(MembersInjector<ExpertInfoPresenter> membersInjector) {
    // The null check only runs when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExpertInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExpertInfoPresenter());
  }

  public static Factory<ExpertInfoPresenter> create(
      MembersInjector<ExpertInfoPresenter> membersInjector) {
    return new ExpertInfoPresenter_Factory(membersInjector);
  }
}
