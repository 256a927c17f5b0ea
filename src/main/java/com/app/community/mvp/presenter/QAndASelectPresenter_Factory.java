/*
 * Builds a QAndASelectPresenter with its no-argument constructor, then runs the supplied members
 * injector on it. Both create() and the constructor take that injector, and a null one is rejected
 * only by an assert.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QAndASelectPresenter_Factory implements Factory<QAndASelectPresenter> {
  private final MembersInjector<QAndASelectPresenter> membersInjector;

  public QAndASelectPresenter_Factory(MembersInjector<QAndASelectPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public QAndASelectPresenter get() {
    // Each call returns a new presenter, so callers do not share one instance through this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new QAndASelectPresenter());
  }

  public static Factory<QAndASelectPresenter> create(
      MembersInjector<QAndASelectPresenter> membersInjector) {
    return new QAndASelectPresenter_Factory(membersInjector);
  }
}
