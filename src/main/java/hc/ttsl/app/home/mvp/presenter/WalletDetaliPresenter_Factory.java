/*
 * Dagger factory for WalletDetaliPresenter: create wraps a members injector, and every get builds
 * a fresh presenter through newInstance and passes it through that injector, so callers never
 * share an instance.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletDetaliPresenter_Factory implements Factory<WalletDetaliPresenter> {
  private MembersInjector<WalletDetaliPresenter> membersInjector;

  public WalletDetaliPresenter_Factory(MembersInjector<WalletDetaliPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<WalletDetaliPresenter> create(
      MembersInjector<WalletDetaliPresenter> membersInjector) {
    return new WalletDetaliPresenter_Factory(membersInjector);
  }

  @Override
  public WalletDetaliPresenter get() {
    return newInstance();
  }

  /**
   * Construction comes before member injection, so the empty constructor sees no injected fields.
   */
  public WalletDetaliPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new WalletDetaliPresenter());
  }
}
