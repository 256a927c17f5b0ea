/*
 * Injects a LoginQuickActivity by handing its presenter provider to the base fragment's members
 * injector, which sets the presenter. injectMembers throws NullPointerException for a null
 * instance, while the provider's null check runs only when assertions are enabled.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.LoginQuickPresenter;

import javax.inject.Provider;

public final class LoginQuickActivity_MembersInjector
    implements MembersInjector<LoginQuickActivity> {
  private final Provider<LoginQuickPresenter> presenterProvider;

  public LoginQuickActivity_MembersInjector(Provider<LoginQuickPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginQuickActivity> create(
      Provider<LoginQuickPresenter> presenterProvider) {
    return new LoginQuickActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginQuickActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
