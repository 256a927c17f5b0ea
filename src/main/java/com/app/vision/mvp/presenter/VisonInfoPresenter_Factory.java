/*
 * Supplies VisonInfoPresenter objects to Dagger. Each get builds a fresh presenter, which reads
 * the new-or-edit flag in its constructor, and then runs the members injector on it.
 */
package com.app.vision.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VisonInfoPresenter_Factory implements Factory<VisonInfoPresenter> {
  private final MembersInjector<VisonInfoPresenter> membersInjector;

  @Override
  public VisonInfoPresenter get() {
    return create();
  }

  public VisonInfoPresenter_Factory(MembersInjector<VisonInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public VisonInfoPresenter create() {
    // Construction comes before member injection, so the constructor cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(membersInjector, new VisonInfoPresenter());
  }

  public static Factory<VisonInfoPresenter> create(
      MembersInjector<VisonInfoPresenter> membersInjector) {
    return new VisonInfoPresenter_Factory(membersInjector);
  }
}
