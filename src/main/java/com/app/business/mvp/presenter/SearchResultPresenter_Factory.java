/*
 * Creates SearchResultPresenter instances for Dagger. get() calls the no-argument constructor,
 * which already performs ARouter injection, and then runs the stored MembersInjector on that new
 * instance before returning it.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;

  public SearchResultPresenter_Factory(MembersInjector<SearchResultPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled, so a null injector is not rejected
    // otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchResultPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchResultPresenter());
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector) {
    return new SearchResultPresenter_Factory(membersInjector);
  }
}
