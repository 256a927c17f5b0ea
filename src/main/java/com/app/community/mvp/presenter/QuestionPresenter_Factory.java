package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory whose injector defaults to a no-op unless one is supplied at construction.
 */
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private MembersInjector<QuestionPresenter> membersInjector = MembersInjectors.noOp();

  public QuestionPresenter_Factory() {
  }

  public QuestionPresenter_Factory(MembersInjector<QuestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuestionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QuestionPresenter());
  }
}
