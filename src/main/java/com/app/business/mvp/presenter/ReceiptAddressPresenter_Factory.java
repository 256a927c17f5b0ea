/*
 * Dagger factory for ReceiptAddressPresenter: every get call builds a new presenter with the
 * no-argument constructor and runs it through the supplied members injector before returning it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReceiptAddressPresenter_Factory implements Factory<ReceiptAddressPresenter> {
  private final MembersInjector<ReceiptAddressPresenter> membersInjector;

  @Override
  public ReceiptAddressPresenter get() {
    return newInstance();
  }

  public ReceiptAddressPresenter_Factory(MembersInjector<ReceiptAddressPresenter> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ReceiptAddressPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ReceiptAddressPresenter());
  }

  /**
   * Each call returns a new factory, and nothing is cached across get calls.
   */
  public static Factory<ReceiptAddressPresenter> create(
      MembersInjector<ReceiptAddressPresenter> membersInjector) {
    return new ReceiptAddressPresenter_Factory(membersInjector);
  }
}
