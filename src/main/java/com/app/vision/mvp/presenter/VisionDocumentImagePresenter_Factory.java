/*
 * Creates VisionDocumentImagePresenter instances for Dagger. get() calls the no-argument
 * constructor, which already runs the ARouter injection, then applies the stored members injector
 * and returns the object. create() is a static shorthand for the constructor.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionDocumentImagePresenter_Factory
    implements Factory<VisionDocumentImagePresenter> {
  private final MembersInjector<VisionDocumentImagePresenter> membersInjector;

  public VisionDocumentImagePresenter_Factory(
      MembersInjector<VisionDocumentImagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionDocumentImagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VisionDocumentImagePresenter());
  }

  public static Factory<VisionDocumentImagePresenter> create(
      MembersInjector<VisionDocumentImagePresenter> membersInjector) {
    return new VisionDocumentImagePresenter_Factory(membersInjector);
  }
}
