/*
 * Dagger factory that gives a new SearchHistoryPresenter for every get call, created with the
 * no-argument constructor and then passed through the members injector.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final MembersInjector<SearchHistoryPresenter> membersInjector;

  @Override
  public SearchHistoryPresenter get() {
    return newInstance();
  }

  public SearchHistoryPresenter_Factory(MembersInjector<SearchHistoryPresenter> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SearchHistoryPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryPresenter());
  }

  /**
   * Each call makes a separate factory, and no presenter instance is shared between get calls.
   */
  public static Factory<SearchHistoryPresenter> create(
      MembersInjector<SearchHistoryPresenter> membersInjector) {
    return new SearchHistoryPresenter_Factory(membersInjector);
  }
}
