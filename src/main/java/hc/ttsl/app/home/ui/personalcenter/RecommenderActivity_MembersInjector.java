/*
 * Supplies a RecommenderPresenter to a RecommenderActivity: create or the constructor stores the
 * provider, and injectMembers passes the instance and the provider to the shared
 * BaseDataBindingActivity injector.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.RecommenderPresenter;

import javax.inject.Provider;

public final class RecommenderActivity_MembersInjector
    implements MembersInjector<RecommenderActivity> {
  private final Provider<RecommenderPresenter> presenterProvider;

  /**
   * The assert guards against a null provider only when Java assertions are enabled.
   */
  public RecommenderActivity_MembersInjector(Provider<RecommenderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommenderActivity> create(
      Provider<RecommenderPresenter> presenterProvider) {
    return new RecommenderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommenderActivity instance) {
    // A null activity is rejected before delegation, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
