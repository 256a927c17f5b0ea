/*
 * Supplies QAndASearchPresenter instances for Dagger. get builds a new presenter with the
 * no-argument constructor and then runs the members injector on it, so each call returns a
 * distinct, injected instance.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QAndASearchPresenter_Factory implements Factory<QAndASearchPresenter> {
  private final MembersInjector<QAndASearchPresenter> membersInjector;

  public QAndASearchPresenter_Factory(MembersInjector<QAndASearchPresenter> membersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public QAndASearchPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QAndASearchPresenter());
  }

  public static Factory<QAndASearchPresenter> create(MembersInjector<QAndASearchPresenter> membersInjector) {
    return new QAndASearchPresenter_Factory(membersInjector);
  }
}
