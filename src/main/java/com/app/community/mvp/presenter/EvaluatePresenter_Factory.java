/*
 * Supplies EvaluatePresenter instances to Dagger: get() builds a new presenter with its
 * no-argument constructor, then runs the stored members injector on it so field injection is done
 * before the instance is returned.
 */
package com.app.community.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> membersInjector;

  public EvaluatePresenter_Factory(MembersInjector<EvaluatePresenter> membersInjector) {
    // The null check only runs when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EvaluatePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new EvaluatePresenter());
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> membersInjector) {
    return new EvaluatePresenter_Factory(membersInjector);
  }
}
