/*
 * Supplies a RecommenderConfirmPresenter to a RecommenderConfirmActivity: create or the
 * constructor keeps the provider, and injectMembers passes the instance and the provider to the
 * shared BaseDataBindingActivity injector.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.RecommenderConfirmPresenter;

import javax.inject.Provider;

public final class RecommenderConfirmActivity_MembersInjector
    implements MembersInjector<RecommenderConfirmActivity> {
  private final Provider<RecommenderConfirmPresenter> presenterProvider;

  /**
   * The null check on the provider is an assert, so it applies only when Java assertions are
   * enabled.
   */
  public RecommenderConfirmActivity_MembersInjector(
      Provider<RecommenderConfirmPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommenderConfirmActivity> create(
      Provider<RecommenderConfirmPresenter> presenterProvider) {
    return new RecommenderConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommenderConfirmActivity instance) {
    // A null activity is rejected here, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
