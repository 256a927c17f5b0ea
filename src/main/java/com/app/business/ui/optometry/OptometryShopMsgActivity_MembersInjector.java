/*
 * Injects OptometryShopMsgActivity's members. It holds a presenter provider and, in injectMembers,
 * hands the activity and the provider to BaseDataBindingActivity_MembersInjector.injectMembers,
 * which sets the inherited fields.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryShopMsgPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryShopMsgActivity_MembersInjector
    implements MembersInjector<OptometryShopMsgActivity> {
  private final Provider<OptometryShopMsgPresenter> presenterProvider;

  public OptometryShopMsgActivity_MembersInjector(
      Provider<OptometryShopMsgPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptometryShopMsgActivity> create(
      Provider<OptometryShopMsgPresenter> presenterProvider) {
    return new OptometryShopMsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptometryShopMsgActivity instance) {
    // A null target fails right away with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
