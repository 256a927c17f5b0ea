/*
 * Dagger factory for BusinessOrderPresenter: create wraps a members injector, and each get
 * constructs a new presenter and injects its members.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The injector field is assigned by the constructor, and get passes it on.
 */
public final class BusinessOrderPresenter_Factory implements Factory<BusinessOrderPresenter> {
  private MembersInjector<BusinessOrderPresenter> membersInjector;

  public BusinessOrderPresenter_Factory(MembersInjector<BusinessOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<BusinessOrderPresenter> create(
      MembersInjector<BusinessOrderPresenter> membersInjector) {
    return new BusinessOrderPresenter_Factory(membersInjector);
  }

  @Override
  public BusinessOrderPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessOrderPresenter());
  }
}
