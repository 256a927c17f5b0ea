package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The injector field is never assigned here, so get passes a null injector on.
 */
public final class BusinessOrderPresenter_Factory implements Factory<BusinessOrderPresenter> {
  private MembersInjector<BusinessOrderPresenter> membersInjector;

  @Override
  public BusinessOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessOrderPresenter());
  }
}
