/*
 * Dagger factory for LoginFistMode. get() runs the @Inject constructor, which already injects
 * through ARouter, and then the members injector.
 */
package hc.ttsl.app.login.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginFistMode_Factory implements Factory<LoginFistMode> {
  private final MembersInjector<LoginFistMode> loginFistModeMembersInjector;

  public LoginFistMode_Factory(MembersInjector<LoginFistMode> loginFistModeMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert loginFistModeMembersInjector != null;
    this.loginFistModeMembersInjector = loginFistModeMembersInjector;
  }

  @Override
  public LoginFistMode get() {
    // A new mode on every call; nothing is cached.
    return MembersInjectors.injectMembers(loginFistModeMembersInjector, new LoginFistMode());
  }

  public static Factory<LoginFistMode> create(MembersInjector<LoginFistMode> loginFistModeMembersInjector) {
    return new LoginFistMode_Factory(loginFistModeMembersInjector);
  }
}
