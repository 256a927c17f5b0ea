package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VisionPresenter. membersInjector defaults to a no-op injector when handed to
 * injectMembers.
 */
public final class VisionPresenter_Factory implements Factory<VisionPresenter> {


  private MembersInjector<VisionPresenter> membersInjector = MembersInjectors.noOp();

  public VisionPresenter_Factory() {

  }

  @Override
  public VisionPresenter get() {

    return MembersInjectors.injectMembers(membersInjector,new VisionPresenter());

  }
}
