/*
 * Supplies QAndAListPresenter instances for Dagger. get builds a new presenter with the
 * no-argument constructor and then runs the members injector on it, so each call returns a
 * distinct, injected instance.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QAndAListPresenter_Factory implements Factory<QAndAListPresenter> {
  private final MembersInjector<QAndAListPresenter> membersInjector;

  public QAndAListPresenter_Factory(MembersInjector<QAndAListPresenter> membersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public QAndAListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new QAndAListPresenter());
  }

  public static Factory<QAndAListPresenter> create(MembersInjector<QAndAListPresenter> membersInjector) {
    return new QAndAListPresenter_Factory(membersInjector);
  }
}
