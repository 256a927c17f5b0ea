/*
 * Injects the presenter into the new-address activity through the shared base-activity injector.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.ReceiptAddressPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared base injector.
 */
public final class NewReceiptAddressActivity_MembersInjector implements MembersInjector<NewReceiptAddressActivity> {
  private final Provider<ReceiptAddressPresenter> presenterProvider;

  public NewReceiptAddressActivity_MembersInjector(Provider<ReceiptAddressPresenter> presenterProvider) {
    // The assert only works when assertions are enabled, so it cannot be relied on to block a null
    // provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewReceiptAddressActivity> create(
      Provider<ReceiptAddressPresenter> presenterProvider) {
    return new NewReceiptAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewReceiptAddressActivity instance) {
    // A null target fails fast with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the inherited presenter field.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
