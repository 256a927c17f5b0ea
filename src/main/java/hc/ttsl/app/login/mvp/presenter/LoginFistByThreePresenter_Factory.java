/*
 * Dagger factory that creates a new LoginFistByThreePresenter on each get() with the no-argument
 * constructor, which performs the ARouter lookups, and then runs the members injector on it.
 * create only wraps the injector, and the null assert runs only with assertions enabled.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginFistByThreePresenter_Factory implements Factory<LoginFistByThreePresenter> {
  private final MembersInjector<LoginFistByThreePresenter> membersInjector;

  public LoginFistByThreePresenter_Factory(
      MembersInjector<LoginFistByThreePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginFistByThreePresenter get() {
    return (LoginFistByThreePresenter)
        MembersInjectors.injectMembers(membersInjector, new LoginFistByThreePresenter());
  }

  public static Factory<LoginFistByThreePresenter> create(
      MembersInjector<LoginFistByThreePresenter> membersInjector) {
    return new LoginFistByThreePresenter_Factory(membersInjector);
  }
}
