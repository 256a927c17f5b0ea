package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The injector is never assigned here, so get() passes a null injector unless one is set some
 * other way.
 */
public final class NoticeMsgPresenter_Factory implements Factory<NoticeMsgPresenter> {
  private MembersInjector<NoticeMsgPresenter> membersInjector;

  @Override
  public NoticeMsgPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NoticeMsgPresenter());
  }
}
