/*
 * Builds SearchHistoryPresenter instances for injection. Each get() constructs a fresh presenter
 * and passes it through the stored members injector before returning it.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final MembersInjector<SearchHistoryPresenter> membersInjector;

  public SearchHistoryPresenter_Factory(MembersInjector<SearchHistoryPresenter> membersInjector) {
    // A Java assert, so it only checks when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchHistoryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryPresenter());
  }

  public static Factory<SearchHistoryPresenter> create(
      MembersInjector<SearchHistoryPresenter> membersInjector) {
    return new SearchHistoryPresenter_Factory(membersInjector);
  }
}
