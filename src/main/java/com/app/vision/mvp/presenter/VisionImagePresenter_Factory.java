/*
 * Creates VisionImagePresenter instances for Dagger. Each get() builds a new presenter with the
 * empty constructor and passes it through the stored members injector before returning it.
 * create() is a static shorthand for the constructor.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionImagePresenter_Factory implements Factory<VisionImagePresenter> {
  private final MembersInjector<VisionImagePresenter> membersInjector;

  public VisionImagePresenter_Factory(MembersInjector<VisionImagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionImagePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VisionImagePresenter());
  }

  public static Factory<VisionImagePresenter> create(
      MembersInjector<VisionImagePresenter> membersInjector) {
    return new VisionImagePresenter_Factory(membersInjector);
  }
}
