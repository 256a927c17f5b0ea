/*
 * Sets the presenter on a RecommenderListActivity from a Provider, for the injection that initView
 * requests.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.RecommenderListPresenter;

import javax.inject.Provider;

public final class RecommenderListActivity_MembersInjector implements MembersInjector<RecommenderListActivity> {
  private final Provider<RecommenderListPresenter> presenterProvider;

  public RecommenderListActivity_MembersInjector(Provider<RecommenderListPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled, so otherwise a null provider is stored
    // and fails later at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommenderListActivity> create(
      Provider<RecommenderListPresenter> presenterProvider) {
    return new RecommenderListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommenderListActivity instance) {
    // A null activity fails at once with NullPointerException instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector does the real assignment and takes a presenter from the provider.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
