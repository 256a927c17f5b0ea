/*
 * Injects the presenter into the shop details activity by passing it to the shared base-activity
 * injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BusinessDetailsPresenter2;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class BusinessIndexDetailsActivity_MembersInjector implements MembersInjector<BusinessIndexDetailsActivity> {
  private final Provider<BusinessDetailsPresenter2> presenterProvider;

  public BusinessIndexDetailsActivity_MembersInjector(Provider<BusinessDetailsPresenter2> presenterProvider) {
    // This assert runs only when assertions are enabled, so a null provider can slip through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessIndexDetailsActivity> create(
      Provider<BusinessDetailsPresenter2> presenterProvider) {
    return new BusinessIndexDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessIndexDetailsActivity instance) {
    // A null target fails at once, before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the inherited presenter field from the provider.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
