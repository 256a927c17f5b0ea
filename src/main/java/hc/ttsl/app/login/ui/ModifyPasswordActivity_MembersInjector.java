/*
 * Dagger members injector for ModifyPasswordActivity. It holds a PasswordPresenter provider from
 * create() or the constructor. injectMembers passes the activity and that provider to
 * BaseDataBindingActivity_MembersInjector.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.PasswordPresenter;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<PasswordPresenter> presenterProvider) {
    // This is only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // A null target throws a NullPointerException straight away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every member is injected through the base activity's injector with this one provider.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
