package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ProblemSubmitPresenter instances for Dagger. Every get() makes a new presenter and runs
 * the stored members injector on it before handing it out.
 */
public final class ProblemSubmitPresenter_Factory implements Factory<ProblemSubmitPresenter> {
  private final MembersInjector<ProblemSubmitPresenter> membersInjector;

  public ProblemSubmitPresenter_Factory(MembersInjector<ProblemSubmitPresenter> membersInjector) {
    // The null check runs only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProblemSubmitPresenter get() {
    return newInstance();
  }

  public ProblemSubmitPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ProblemSubmitPresenter());
  }

  public static Factory<ProblemSubmitPresenter> create(MembersInjector<ProblemSubmitPresenter> membersInjector) {
    return new ProblemSubmitPresenter_Factory(membersInjector);
  }
}
