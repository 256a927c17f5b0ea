/*
 * Injects the presenter into a ForgetPasswordByCodeActivity by handing the instance and
 * presenterProvider to the BaseDataBindingFragment injector, adding no fields of its own. A null
 * instance is rejected with a NullPointerException before any injection takes place.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.ForgetPasswordPresenter;

import javax.inject.Provider;

public final class ForgetPasswordByCodeActivity_MembersInjector
    implements MembersInjector<ForgetPasswordByCodeActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordByCodeActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new injector that wraps the given provider.
   */
  public static MembersInjector<ForgetPasswordByCodeActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordByCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordByCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
