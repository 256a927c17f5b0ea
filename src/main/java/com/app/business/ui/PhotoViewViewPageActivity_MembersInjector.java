/*
 * Hands PhotoViewViewPageActivity its BusinessDetailsPresenter. It keeps the provider it was built
 * with, and on each injectMembers call it passes the activity and that provider to the shared
 * base-activity injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class PhotoViewViewPageActivity_MembersInjector implements MembersInjector<PhotoViewViewPageActivity> {
  private final Provider<BusinessDetailsPresenter> presenterProvider;

  public PhotoViewViewPageActivity_MembersInjector(Provider<BusinessDetailsPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoViewViewPageActivity> create(
      Provider<BusinessDetailsPresenter> presenterProvider) {
    return new PhotoViewViewPageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoViewViewPageActivity instance) {
    if (instance == null) {
      // A null instance fails here with an explicit message, before anything is delegated.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from presenterProvider by the base injector, not here.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
