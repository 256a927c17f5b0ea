/*
 * Builds VisionMsgPresenter for Dagger: each get constructs a new presenter, whose constructor
 * already runs ARouter injection, then applies the stored members injector to it, so nothing is
 * shared between calls.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionMsgPresenter_Factory implements Factory<VisionMsgPresenter> {
  private MembersInjector<VisionMsgPresenter> membersInjector;

  public VisionMsgPresenter_Factory(MembersInjector<VisionMsgPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionMsgPresenter get() {
    return newInstance();
  }

  public VisionMsgPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new VisionMsgPresenter());
  }
}
