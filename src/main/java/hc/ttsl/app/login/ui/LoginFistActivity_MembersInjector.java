/*
 * A Dagger members injector for LoginFistActivity. It keeps a LoginFistPresenter provider and
 * passes the instance and that provider to the shared base fragment injector, which assigns the
 * presenter field.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.LoginFistPresenter;

import javax.inject.Provider;

public final class LoginFistActivity_MembersInjector implements MembersInjector<LoginFistActivity> {
  private final Provider<LoginFistPresenter> presenterProvider;

  public LoginFistActivity_MembersInjector(Provider<LoginFistPresenter> presenterProvider) {  
    // Enforced only with assertions enabled; otherwise a null provider is kept and fails later,
    // when the presenter is requested.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFistActivity> create(Provider<LoginFistPresenter> presenterProvider) {  
      return new LoginFistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFistActivity instance) {  
    // Rejects a null target before delegating, so the base injector never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
