package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory whose injector defaults to a no-op, so get() injects no members.
 */
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private MembersInjector<QuestionPresenter> membersInjector = MembersInjectors.noOp();

  @Override
  public QuestionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QuestionPresenter());
  }
}
