/*
 * Dagger factory that builds an ArticleDetailsPresenter with its public constructor, which also
 * runs the ARouter injection, then applies the members injector and returns the same instance.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
  private final MembersInjector<ArticleDetailsPresenter> membersInjector;

  public ArticleDetailsPresenter_Factory(
      MembersInjector<ArticleDetailsPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ArticleDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ArticleDetailsPresenter());
  }

  public static Factory<ArticleDetailsPresenter> create(
      MembersInjector<ArticleDetailsPresenter> membersInjector) {
    return new ArticleDetailsPresenter_Factory(membersInjector);
  }
}
