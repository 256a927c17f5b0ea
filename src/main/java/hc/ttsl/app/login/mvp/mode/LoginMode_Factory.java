/*
 * Dagger factory for LoginMode. get() calls the @Inject constructor, which already does the
 * ARouter injection, then applies the members injector.
 */
package hc.ttsl.app.login.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginMode_Factory implements Factory<LoginMode> {
  private final MembersInjector<LoginMode> loginModeMembersInjector;

  public LoginMode_Factory(MembersInjector<LoginMode> loginModeMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert loginModeMembersInjector != null;
    this.loginModeMembersInjector = loginModeMembersInjector;
  }

  @Override
  public LoginMode get() {
    // Builds a new LoginMode on each call.
    return MembersInjectors.injectMembers(loginModeMembersInjector, new LoginMode());
  }

  public static Factory<LoginMode> create(MembersInjector<LoginMode> loginModeMembersInjector) {
    return new LoginMode_Factory(loginModeMembersInjector);
  }
}
