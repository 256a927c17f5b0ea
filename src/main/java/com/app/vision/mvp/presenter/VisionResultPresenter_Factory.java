/*
 * Dagger factory for VisionResultPresenter: create wraps a members injector, and each get builds a
 * new presenter with the no-argument constructor and passes it through that injector.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionResultPresenter_Factory implements Factory<VisionResultPresenter> {

  private final MembersInjector<VisionResultPresenter> membersInjector;

  public VisionResultPresenter_Factory(MembersInjector<VisionResultPresenter> membersInjector) {
    // A null injector is rejected only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionResultPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VisionResultPresenter());
  }

  public static Factory<VisionResultPresenter> create(
      MembersInjector<VisionResultPresenter> membersInjector) {
    return new VisionResultPresenter_Factory(membersInjector);
  }
}
