/*
 * Sets the presenter on a SetActivity from a Provider, for the getActivityComponent().inject call
 * in initView.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.SetPresenter;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> presenterProvider;

  public SetActivity_MembersInjector(
      Provider<SetPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetPresenter> presenterProvider) {
    return new SetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // Rejects a null activity with NullPointerException before any assignment is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's injector performs the assignment and takes a presenter from the
    // provider.
    BaseDataBindingActivity_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
