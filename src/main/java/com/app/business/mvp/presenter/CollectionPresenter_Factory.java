/*
 * Lets Dagger supply CollectionPresenter: get constructs a new one, which also registers its
 * rxManager listener, then applies the stored members injector.
 */
package com.app.business.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  public CollectionPresenter_Factory(MembersInjector<CollectionPresenter> membersInjector) {
    // Null is rejected only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CollectionPresenter get() {
    // No caching: each call yields and injects a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionPresenter());
  }

  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector) {
    return new CollectionPresenter_Factory(membersInjector);
  }
}
