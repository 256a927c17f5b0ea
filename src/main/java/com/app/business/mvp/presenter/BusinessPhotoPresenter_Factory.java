/*
 * Lets Dagger supply BusinessPhotoPresenter, building a new one on every get and passing it
 * through the stored members injector.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessPhotoPresenter_Factory implements Factory<BusinessPhotoPresenter> {
  private final MembersInjector<BusinessPhotoPresenter> membersInjector;

  public BusinessPhotoPresenter_Factory(MembersInjector<BusinessPhotoPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BusinessPhotoPresenter get() {
    // The injector runs after the constructor's own ARouter injection, and the same instance is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessPhotoPresenter());
  }

  public static Factory<BusinessPhotoPresenter> create(
      MembersInjector<BusinessPhotoPresenter> membersInjector) {
    return new BusinessPhotoPresenter_Factory(membersInjector);
  }
}
