/*
 * Supplies the presenter to a LoginFistByThreeActivity for Dagger by passing the instance and the
 * presenter provider to the base fragment's injector, where the presenter field lives.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.LoginFistByThreePresenter;

import javax.inject.Provider;

public final class LoginFistByThreeActivity_MembersInjector implements MembersInjector<LoginFistByThreeActivity> {
  private final Provider<LoginFistByThreePresenter> presenterProvider;

  public LoginFistByThreeActivity_MembersInjector(Provider<LoginFistByThreePresenter> presenterProvider) {  
      // A Java assert only runs when assertions are enabled, so a null provider may get through
      // here and fail only when it is used.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFistByThreeActivity> create(Provider<LoginFistByThreePresenter> presenterProvider) {  
      return new LoginFistByThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFistByThreeActivity instance) {  
      // A null instance is rejected before delegating, so the base injector never receives null.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
