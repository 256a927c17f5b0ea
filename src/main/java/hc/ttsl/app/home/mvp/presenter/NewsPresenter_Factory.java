package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for NewsPresenter; member injection runs on each new instance after the
 * constructor's own ARouter injection.
 */
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> membersInjector;

  public NewsPresenter_Factory(MembersInjector<NewsPresenter> membersInjector) {
    // Active only with assertions enabled; otherwise a null injector fails only once get() is
    // called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsPresenter());
  }

  public static Factory<NewsPresenter> create(MembersInjector<NewsPresenter> membersInjector) {
    return new NewsPresenter_Factory(membersInjector);
  }
}
