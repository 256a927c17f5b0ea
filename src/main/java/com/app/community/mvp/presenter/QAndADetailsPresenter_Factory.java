package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds QAndADetailsPresenter instances for Dagger. get() creates a new presenter on every call
 * and runs the stored members injector on it.
 */
public final class QAndADetailsPresenter_Factory implements Factory<QAndADetailsPresenter> {
  private final MembersInjector<QAndADetailsPresenter> membersInjector;

  public QAndADetailsPresenter_Factory(MembersInjector<QAndADetailsPresenter> membersInjector) {
    // Without assertions enabled, this null check is skipped.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public QAndADetailsPresenter get() {
    return newInstance();
  }

  public QAndADetailsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new QAndADetailsPresenter());
  }

  public static Factory<QAndADetailsPresenter> create(MembersInjector<QAndADetailsPresenter> membersInjector) {
    return new QAndADetailsPresenter_Factory(membersInjector);
  }
}
