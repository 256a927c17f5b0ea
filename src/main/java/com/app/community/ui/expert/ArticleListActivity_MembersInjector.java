/*
 * Injects the presenter into an ArticleListActivity by handing the stored provider to the base
 * activity injector. The constructor asserts that the provider is non-null, which is checked only
 * when assertions are enabled. injectMembers throws a NullPointerException for a null activity
 * before any delegation.
 */
package com.app.community.ui.expert;

import com.app.community.mvp.presenter.ArticleListPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<ArticleListPresenter> presenterProvider;

  public ArticleListActivity_MembersInjector(Provider<ArticleListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(Provider<ArticleListPresenter> presenterProvider) {
    return new ArticleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
