/*
 * Dagger members injector for ProblemArticleListActivity. It holds a ProblemArticleListPresenter
 * provider, and injectMembers passes that provider to the base data-binding activity injector,
 * which sets the activity's inherited presenter field. The static create method builds the
 * injector from the provider alone.
 */
package com.app.community.ui.problem;

import com.app.community.mvp.presenter.ProblemArticleListPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemArticleListActivity_MembersInjector implements MembersInjector<ProblemArticleListActivity> {
  private final Provider<ProblemArticleListPresenter> presenterProvider;

  public ProblemArticleListActivity_MembersInjector(Provider<ProblemArticleListPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemArticleListActivity> create(Provider<ProblemArticleListPresenter> presenterProvider) {  
    return new ProblemArticleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemArticleListActivity instance) {  
    // Rejects a null activity before delegating, with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
