/*
 * A Dagger members injector for the registration fragment. It holds a presenter provider and hands
 * the real injection to the base fragment's injector.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
        implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> provider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> provider) {
    // This check runs only when JVM assertions are enabled, and otherwise a null provider is
    // stored.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RegisterActivity declares no injectable fields of its own, so all injection runs through the
    // base fragment's injector.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, provider);
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> provider) {
    return new RegisterActivity_MembersInjector(provider);
  }
}
