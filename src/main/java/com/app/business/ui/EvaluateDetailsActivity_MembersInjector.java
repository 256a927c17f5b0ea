/*
 * Injects the presenter into the comment-view activity through the shared base-activity injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.EvaluateDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class EvaluateDetailsActivity_MembersInjector implements MembersInjector<EvaluateDetailsActivity> {
  private final Provider<EvaluateDetailsPresenter> presenterProvider;

  public EvaluateDetailsActivity_MembersInjector(Provider<EvaluateDetailsPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateDetailsActivity> create(
      Provider<EvaluateDetailsPresenter> presenterProvider) {
    return new EvaluateDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateDetailsActivity instance) {
    // A null target throws a NullPointerException with a clear message before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the presenter field the activity inherits.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
