/*
 * Gives DocumentAddNewActivity its presenter by passing the provider to the base activity's
 * members injector, which sets the field.
 */
package com.app.vision.ui;

import com.app.vision.mvp.presenter.VisonInfoPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentAddNewActivity_MembersInjector implements MembersInjector<DocumentAddNewActivity> {
  private final Provider<VisonInfoPresenter> presenterProvider;

  public DocumentAddNewActivity_MembersInjector(Provider<VisonInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentAddNewActivity> create(
      Provider<VisonInfoPresenter> presenterProvider) {
    return new DocumentAddNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentAddNewActivity instance) {
    // A null activity fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base activity, so its injector does the work.
    BaseDataBindingActivity_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
