/*
 * Injects the presenter into an ArticleDetailsActivity by handing the stored provider to the base
 * activity injector. The constructor asserts that the provider is non-null, which is checked only
 * when assertions are enabled. injectMembers throws a NullPointerException for a null activity
 * before any delegation.
 */
package com.app.community.ui.expert;

import com.app.community.mvp.presenter.ArticleDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<ArticleDetailsPresenter> presenterProvider;

  public ArticleDetailsActivity_MembersInjector(Provider<ArticleDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(Provider<ArticleDetailsPresenter> presenterProvider) {
    return new ArticleDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
