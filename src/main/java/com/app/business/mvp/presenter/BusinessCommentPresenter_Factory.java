/*
 * Supplies BusinessCommentPresenter instances for dependency injection. get() creates a new
 * presenter with the no-argument constructor, which runs its own ARouter injection, then applies
 * member injection. The null check runs only with assertions enabled.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessCommentPresenter_Factory implements Factory<BusinessCommentPresenter> {
  private final MembersInjector<BusinessCommentPresenter> membersInjector;

  public BusinessCommentPresenter_Factory(
      MembersInjector<BusinessCommentPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BusinessCommentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessCommentPresenter());
  }

  public static Factory<BusinessCommentPresenter> create(
      MembersInjector<BusinessCommentPresenter> membersInjector) {
    return new BusinessCommentPresenter_Factory(membersInjector);
  }
}
