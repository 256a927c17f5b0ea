/*
 * Dagger factory for WithdrawalsPresenter: each get constructs a presenter, whose constructor
 * fills apiService through ARouter, then runs the stored members injector on it and returns it, so
 * every call yields a separate instance.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawalsPresenter_Factory implements Factory<WithdrawalsPresenter> {
  private final MembersInjector<WithdrawalsPresenter> membersInjector;

  @Override
  public WithdrawalsPresenter get() {
    return newInstance();
  }

  public WithdrawalsPresenter_Factory(MembersInjector<WithdrawalsPresenter> membersInjector) {
    // Enforced only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WithdrawalsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new WithdrawalsPresenter());
  }

  public static Factory<WithdrawalsPresenter> create(
      MembersInjector<WithdrawalsPresenter> membersInjector) {
    return new WithdrawalsPresenter_Factory(membersInjector);
  }
}
