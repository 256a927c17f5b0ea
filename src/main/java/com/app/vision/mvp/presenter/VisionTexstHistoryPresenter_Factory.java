/*
 * Supplies VisionTexstHistoryPresenter objects to Dagger. Each get builds a new presenter, whose
 * constructor wires its ARouter field, and then runs the members injector on it.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionTexstHistoryPresenter_Factory implements Factory<VisionTexstHistoryPresenter> {
  private final MembersInjector<VisionTexstHistoryPresenter> membersInjector;

  @Override
  public VisionTexstHistoryPresenter get() {
    return create();
  }

  public VisionTexstHistoryPresenter_Factory(
      MembersInjector<VisionTexstHistoryPresenter> membersInjector) {
    // The assert only checks the injector when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public VisionTexstHistoryPresenter create() {
    // The presenter is returned after injectMembers has run on it.
    return MembersInjectors.injectMembers(membersInjector, new VisionTexstHistoryPresenter());
  }

  public static Factory<VisionTexstHistoryPresenter> create(
      MembersInjector<VisionTexstHistoryPresenter> membersInjector) {
    return new VisionTexstHistoryPresenter_Factory(membersInjector);
  }
}
