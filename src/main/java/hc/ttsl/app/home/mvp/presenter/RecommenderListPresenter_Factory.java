/*
 * Dagger factory that creates a RecommenderListPresenter with its no-argument constructor and then
 * applies the members injector. get and newInstance return a new instance on every call.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommenderListPresenter_Factory implements Factory {
  private final MembersInjector<RecommenderListPresenter> membersInjector;

  @Override
  public Object get() {
    return newInstance();
  }

  public RecommenderListPresenter_Factory(MembersInjector<RecommenderListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RecommenderListPresenter newInstance() {
    // The constructor runs first, so ARouter injection happens before Dagger's member injection.
    return MembersInjectors.injectMembers(membersInjector, new RecommenderListPresenter());
  }

  public static Factory<RecommenderListPresenter> create(MembersInjector<RecommenderListPresenter> membersInjector) {
    return new RecommenderListPresenter_Factory(membersInjector);
  }
}
