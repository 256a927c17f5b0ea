/*
 * Dagger factory that builds an ArticleListPresenter with its public constructor, which also runs
 * the ARouter injection, then applies the members injector and returns the same instance.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final MembersInjector<ArticleListPresenter> membersInjector;

  public ArticleListPresenter_Factory(MembersInjector<ArticleListPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ArticleListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ArticleListPresenter());
  }

  public static Factory<ArticleListPresenter> create(
      MembersInjector<ArticleListPresenter> membersInjector) {
    return new ArticleListPresenter_Factory(membersInjector);
  }
}
