/*
 * Creates VisionDocumentInfoPresenter instances for Dagger. get() calls the no-argument
 * constructor, which already runs the ARouter injection, then applies the stored members injector
 * and returns the object. create() is a static shorthand for the constructor.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisionDocumentInfoPresenter_Factory
    implements Factory<VisionDocumentInfoPresenter> {
  private final MembersInjector<VisionDocumentInfoPresenter> membersInjector;

  public VisionDocumentInfoPresenter_Factory(
      MembersInjector<VisionDocumentInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VisionDocumentInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VisionDocumentInfoPresenter());
  }

  public static Factory<VisionDocumentInfoPresenter> create(
      MembersInjector<VisionDocumentInfoPresenter> membersInjector) {
    return new VisionDocumentInfoPresenter_Factory(membersInjector);
  }
}
