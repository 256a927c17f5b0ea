/*
 * Fills the presenter field of a NewsIndexActivity from a Provider by delegating to
 * BaseDataBindingActivity_MembersInjector. Apart from the presenter type, it follows the same
 * contract as the other MembersInjector types here.
 */
package hc.ttsl.app.home.ui.news;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.NewsPresenter;

import javax.inject.Provider;

public final class NewsIndexActivity_MembersInjector implements MembersInjector<NewsIndexActivity> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsIndexActivity_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    // This check is skipped unless the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsIndexActivity> create(Provider<NewsPresenter> presenterProvider) {
    return new NewsIndexActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsIndexActivity instance) {
    // A null activity throws NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
