/*
 * Dagger Factory for OptometryCancelPresenter. Each get builds a new presenter, which injects
 * itself through ARouter in its constructor, and then applies the stored MembersInjector. create
 * and the constructor only store that injector; the assert rejects null when assertions are
 * enabled.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OptometryCancelPresenter_Factory implements Factory<OptometryCancelPresenter> {
  private final MembersInjector<OptometryCancelPresenter> membersInjector;

  public OptometryCancelPresenter_Factory(MembersInjector<OptometryCancelPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OptometryCancelPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OptometryCancelPresenter());
  }

  public static Factory<OptometryCancelPresenter> create(MembersInjector<OptometryCancelPresenter> membersInjector) {
    return new OptometryCancelPresenter_Factory(membersInjector);
  }
}
