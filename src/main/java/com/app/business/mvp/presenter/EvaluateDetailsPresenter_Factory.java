/*
 * Dagger Factory for EvaluateDetailsPresenter. create and the constructor store a MembersInjector,
 * and the assert rejects null only when assertions are enabled. Each get call builds a new
 * presenter and applies that injector to it before returning it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EvaluateDetailsPresenter_Factory implements Factory<EvaluateDetailsPresenter> {
  private final MembersInjector<EvaluateDetailsPresenter> membersInjector;

  public EvaluateDetailsPresenter_Factory(MembersInjector<EvaluateDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EvaluateDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new EvaluateDetailsPresenter());
  }

  public static Factory<EvaluateDetailsPresenter> create(MembersInjector<EvaluateDetailsPresenter> membersInjector) {
    return new EvaluateDetailsPresenter_Factory(membersInjector);
  }
}
