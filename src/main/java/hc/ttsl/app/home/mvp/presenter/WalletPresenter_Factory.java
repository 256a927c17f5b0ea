/*
 * Dagger factory for WalletPresenter: create stores a members injector, and get returns a newly
 * constructed presenter after that injector has run on it, a new object per call.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  @Override
  public WalletPresenter get() {
    return newInstance();
  }

  public WalletPresenter_Factory(MembersInjector<WalletPresenter> membersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WalletPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new WalletPresenter());
  }

  public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector) {
    return new WalletPresenter_Factory(membersInjector);
  }
}
