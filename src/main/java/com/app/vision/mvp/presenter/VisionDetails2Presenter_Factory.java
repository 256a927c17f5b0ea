/*
 * Supplies VisionDetails2Presenter instances to Dagger. Each get() builds a new presenter with its
 * no-argument constructor and passes it through the stored members injector, so injected fields
 * are set before the caller receives it.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionDetails2Presenter_Factory implements Factory<VisionDetails2Presenter> {
  private final MembersInjector<VisionDetails2Presenter> membersInjector;

  public VisionDetails2Presenter_Factory(MembersInjector<VisionDetails2Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionDetails2Presenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VisionDetails2Presenter());
  }

  public static Factory<VisionDetails2Presenter> create(
      MembersInjector<VisionDetails2Presenter> membersInjector) {
    return new VisionDetails2Presenter_Factory(membersInjector);
  }
}
