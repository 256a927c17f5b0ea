/*
 * Gives a VisionMsgActivity its presenter by passing the instance and a presenter provider to the
 * base activity's injector, which sets the inherited presenter field. The provider is kept from
 * construction and passed along on each injectMembers call.
 */
package hc.ttsl.app.home.ui.news;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter;

import javax.inject.Provider;

public final class VisionMsgActivity_MembersInjector implements MembersInjector<VisionMsgActivity> {
  private final Provider<MajorMsgPresenter> presenterProvider;

  public VisionMsgActivity_MembersInjector(Provider<MajorMsgPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisionMsgActivity> create(
      Provider<MajorMsgPresenter> presenterProvider) {
    return new VisionMsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisionMsgActivity instance) {
    // A null activity is rejected with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
