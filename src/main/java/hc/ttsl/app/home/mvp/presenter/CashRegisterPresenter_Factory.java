/*
 * Builds CashRegisterPresenter objects on request: get makes a new presenter, whose constructor
 * has already filled apiService through ARouter, and then hands it to the stored members injector
 * for the remaining injection.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashRegisterPresenter_Factory implements Factory<CashRegisterPresenter> {
  private final MembersInjector<CashRegisterPresenter> membersInjector;

  public CashRegisterPresenter_Factory(MembersInjector<CashRegisterPresenter> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CashRegisterPresenter get() {
    // Nothing is cached, so each call yields a separate presenter with its own subscriptions.
    return MembersInjectors.injectMembers(membersInjector, new CashRegisterPresenter());
  }

  public static Factory<CashRegisterPresenter> create(
      MembersInjector<CashRegisterPresenter> membersInjector) {
    return new CashRegisterPresenter_Factory(membersInjector);
  }
}
