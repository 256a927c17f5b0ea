package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VisionPresenter. membersInjector is never assigned here, so it stays null when handed to
 * injectMembers.
 */
public final class VisionPresenter_Factory implements Factory<VisionPresenter> {


  private MembersInjector<VisionPresenter> membersInjector;

  public VisionPresenter_Factory() {

  }

  @Override
  public VisionPresenter get() {

    return MembersInjectors.injectMembers(membersInjector,new VisionPresenter());

  }
}
