/*
 * Builds ProblemArticleListPresenter instances for Dagger. get() constructs a new presenter each
 * time, runs the stored members injector on it, and returns it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProblemArticleListPresenter_Factory implements Factory<ProblemArticleListPresenter> {
  private final MembersInjector<ProblemArticleListPresenter> membersInjector;

  public ProblemArticleListPresenter_Factory(MembersInjector<ProblemArticleListPresenter> membersInjector) {
    // This guard is active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProblemArticleListPresenter get() {
    return newInstance();
  }

  public ProblemArticleListPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ProblemArticleListPresenter());
  }

  public static Factory<ProblemArticleListPresenter> create(MembersInjector<ProblemArticleListPresenter> membersInjector) {
    return new ProblemArticleListPresenter_Factory(membersInjector);
  }
}
