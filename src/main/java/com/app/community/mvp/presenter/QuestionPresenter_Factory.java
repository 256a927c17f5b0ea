package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory whose injector is never set here, so get() passes a null membersInjector.
 */
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private MembersInjector<QuestionPresenter> membersInjector;

  @Override
  public QuestionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QuestionPresenter());
  }
}
