/*
 * Dagger members injector for BusinessPhotoActivity. It stores the presenter Provider and
 * delegates to BaseDataBindingActivity_MembersInjector to set the inherited presenter field.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BusinessPhotoPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPhotoActivity_MembersInjector implements MembersInjector<BusinessPhotoActivity> {
  private final Provider<BusinessPhotoPresenter> presenterProvider;

  public BusinessPhotoActivity_MembersInjector(
      Provider<BusinessPhotoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessPhotoActivity> create(
      Provider<BusinessPhotoPresenter> presenterProvider) {
    return new BusinessPhotoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessPhotoActivity instance) {
    // Rejects a null target before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
