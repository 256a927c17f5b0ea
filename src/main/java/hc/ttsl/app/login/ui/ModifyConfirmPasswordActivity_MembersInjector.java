/*
 * Dagger members injector for ModifyConfirmPasswordActivity. create() or the constructor keeps a
 * PasswordPresenter provider. injectMembers hands the activity and that provider to
 * BaseDataBindingActivity_MembersInjector.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.PasswordPresenter;

import javax.inject.Provider;

public final class ModifyConfirmPasswordActivity_MembersInjector
    implements MembersInjector<ModifyConfirmPasswordActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  public ModifyConfirmPasswordActivity_MembersInjector(
      Provider<PasswordPresenter> presenterProvider) {
    // This check only takes effect when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyConfirmPasswordActivity> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new ModifyConfirmPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyConfirmPasswordActivity instance) {
    // A null activity throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All injection is delegated to the base activity's injector; this class sets nothing of its
    // own.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
