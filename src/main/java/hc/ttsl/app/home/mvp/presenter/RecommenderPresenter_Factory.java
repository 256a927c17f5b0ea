/*
 * Dagger factory that creates a RecommenderPresenter with its no-argument constructor and then
 * applies the members injector. Each get call returns a new instance.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommenderPresenter_Factory implements Factory {
  private final MembersInjector<RecommenderPresenter> membersInjector;

  @Override
  public Object get() {
    return newInstance();
  }

  public RecommenderPresenter_Factory(MembersInjector<RecommenderPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RecommenderPresenter newInstance() {
    // ARouter injection inside the constructor finishes before Dagger injects members.
    return MembersInjectors.injectMembers(membersInjector, new RecommenderPresenter());
  }

  public static Factory<RecommenderPresenter> create(MembersInjector<RecommenderPresenter> membersInjector) {
    return new RecommenderPresenter_Factory(membersInjector);
  }
}
