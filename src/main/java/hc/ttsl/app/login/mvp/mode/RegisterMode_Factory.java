/*
 * Dagger factory that builds a RegisterMode with its no-argument constructor, which performs the
 * ARouter lookups, and then runs the members injector over it. This produces a new instance on
 * every get().
 */
package hc.ttsl.app.login.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterMode_Factory implements Factory<RegisterMode> {
  private final MembersInjector<RegisterMode> membersInjector;

  public RegisterMode_Factory(MembersInjector<RegisterMode> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterMode get() {
    return (RegisterMode) MembersInjectors.injectMembers(membersInjector, new RegisterMode());
  }

  public static Factory<RegisterMode> create(MembersInjector<RegisterMode> membersInjector) {
    return new RegisterMode_Factory(membersInjector);
  }
}
