/*
 * Supplies RegisterPresenter instances for injection. get() builds a presenter with a RegisterMode
 * taken from modeProvider, then runs it through membersInjector before returning it, so each call
 * yields a new, fully injected instance.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.login.mvp.mode.RegisterMode;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<RegisterMode> modeProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterMode> modeProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  @Override
  public RegisterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RegisterPresenter(modeProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterMode> modeProvider) {
    return new RegisterPresenter_Factory(membersInjector, modeProvider);
  }
}
