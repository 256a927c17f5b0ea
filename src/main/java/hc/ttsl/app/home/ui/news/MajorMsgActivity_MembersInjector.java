/*
 * Fills the presenter field of a MajorMsgActivity from a Provider. It delegates to
 * BaseDataBindingActivity_MembersInjector, which receives the provider itself, so each injection
 * can obtain its own presenter.
 */
package hc.ttsl.app.home.ui.news;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter;

import javax.inject.Provider;

public final class MajorMsgActivity_MembersInjector implements MembersInjector<MajorMsgActivity> {
  private final Provider<MajorMsgPresenter> presenterProvider;

  public MajorMsgActivity_MembersInjector(Provider<MajorMsgPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MajorMsgActivity> create(Provider<MajorMsgPresenter> presenterProvider) {
    return new MajorMsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MajorMsgActivity instance) {
    // A null activity fails at once, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
