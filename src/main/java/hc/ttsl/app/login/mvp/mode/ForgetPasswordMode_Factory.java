/*
 * Dagger factory for ForgetPasswordMode. get() calls the @Inject constructor, which itself does
 * the ARouter injection, then runs the members injector on the new instance.
 */
package hc.ttsl.app.login.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPasswordMode_Factory implements Factory<ForgetPasswordMode> {
  private final MembersInjector<ForgetPasswordMode> forgetPasswordModeMembersInjector;

  public ForgetPasswordMode_Factory(MembersInjector<ForgetPasswordMode> forgetPasswordModeMembersInjector) {
    // A Java assert, checked only when assertions are enabled.
    assert forgetPasswordModeMembersInjector != null;
    this.forgetPasswordModeMembersInjector = forgetPasswordModeMembersInjector;
  }

  @Override
  public ForgetPasswordMode get() {
    // Each call builds a fresh mode; the factory caches nothing.
    return MembersInjectors.injectMembers(forgetPasswordModeMembersInjector, new ForgetPasswordMode());
  }

  public static Factory<ForgetPasswordMode> create(MembersInjector<ForgetPasswordMode> forgetPasswordModeMembersInjector) {
    return new ForgetPasswordMode_Factory(forgetPasswordModeMembersInjector);
  }
}
