package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The injector defaults to a no-op here, so get() injects no members unless one is set some
 * other way.
 */
public final class NoticeMsgPresenter_Factory implements Factory<NoticeMsgPresenter> {
  private MembersInjector<NoticeMsgPresenter> membersInjector = MembersInjectors.noOp();

  @Override
  public NoticeMsgPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NoticeMsgPresenter());
  }
}
