/*
 * Dagger factory for ForgetPasswordPresenter. Each get() asks modeProvider for a
 * ForgetPasswordMode, passes it to the package-private constructor, and then lets the members
 * injector fill any injected members. A new presenter is built on every call; whether the model
 * instance is shared depends on the provider.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.login.mvp.mode.ForgetPasswordMode;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;

  private final Provider<ForgetPasswordMode> modeProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<ForgetPasswordMode> modeProvider) {
    // These null checks only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modeProvider != null;
    this.modeProvider = modeProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return (ForgetPasswordPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new ForgetPasswordPresenter(modeProvider.get()));
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<ForgetPasswordMode> modeProvider) {
    return new ForgetPasswordPresenter_Factory(membersInjector, modeProvider);
  }
}
