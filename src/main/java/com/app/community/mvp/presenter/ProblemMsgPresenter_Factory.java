package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ProblemMsgPresenter instances for Dagger. Each get() call yields a new presenter that has
 * already gone through the stored members injector.
 */
public final class ProblemMsgPresenter_Factory implements Factory<ProblemMsgPresenter> {
  private final MembersInjector<ProblemMsgPresenter> membersInjector;

  public ProblemMsgPresenter_Factory(MembersInjector<ProblemMsgPresenter> membersInjector) {
    // The assert only checks for null when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProblemMsgPresenter get() {
    return newInstance();
  }

  public ProblemMsgPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ProblemMsgPresenter());
  }

  public static Factory<ProblemMsgPresenter> create(MembersInjector<ProblemMsgPresenter> membersInjector) {
    return new ProblemMsgPresenter_Factory(membersInjector);
  }
}
