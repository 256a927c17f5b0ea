/*
 * Gives a FeedbackActivity its presenter by passing the instance and a presenter provider to the
 * base activity's injector, which sets the inherited presenter field. The provider is kept from
 * construction and passed along on each injectMembers call.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.FeedbackPresenter;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector
    implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity is rejected with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
