/*
 * Dagger factory for LoginQuickMode. get() calls the @Inject constructor, which performs the
 * ARouter injection itself, and then applies the members injector.
 */
package hc.ttsl.app.login.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginQuickMode_Factory implements Factory<LoginQuickMode> {
  private final MembersInjector<LoginQuickMode> loginQuickModeMembersInjector;

  public LoginQuickMode_Factory(MembersInjector<LoginQuickMode> loginQuickModeMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert loginQuickModeMembersInjector != null;
    this.loginQuickModeMembersInjector = loginQuickModeMembersInjector;
  }

  @Override
  public LoginQuickMode get() {
    // Every call yields a new instance; none is shared.
    return MembersInjectors.injectMembers(loginQuickModeMembersInjector, new LoginQuickMode());
  }

  public static Factory<LoginQuickMode> create(MembersInjector<LoginQuickMode> loginQuickModeMembersInjector) {
    return new LoginQuickMode_Factory(loginQuickModeMembersInjector);
  }
}
