/*
 * Creates VisionDocumentListPresenter instances for Dagger. get() calls the no-argument
 * constructor, which already runs the ARouter injection and registers the event listeners, then
 * applies the stored members injector and returns the object. create() is a static shorthand for
 * the constructor.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionDocumentListPresenter_Factory
    implements Factory<VisionDocumentListPresenter> {
  private final MembersInjector<VisionDocumentListPresenter> membersInjector;

  public VisionDocumentListPresenter_Factory(
      MembersInjector<VisionDocumentListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionDocumentListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VisionDocumentListPresenter());
  }

  public static Factory<VisionDocumentListPresenter> create(
      MembersInjector<VisionDocumentListPresenter> membersInjector) {
    return new VisionDocumentListPresenter_Factory(membersInjector);
  }
}
