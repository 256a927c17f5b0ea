/*
 * Fills a VisionImageDetailsFragment's members by handing its Vision2Presenter provider to the
 * base data-binding fragment's injector.
 */
package com.app.vision.ui.vision.fragment;

import com.app.vision.mvp.presenter.Vision2Presenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionImageDetailsFragment_MembersInjector implements MembersInjector<VisionImageDetailsFragment> {
  private final Provider<Vision2Presenter> presenterProvider;

  public VisionImageDetailsFragment_MembersInjector(Provider<Vision2Presenter> presenterProvider) {
    // A Java assert only runs with assertions enabled, so in a normal run a null provider passes
    // this line.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisionImageDetailsFragment> create(
      Provider<Vision2Presenter> presenterProvider) {
    return new VisionImageDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisionImageDetailsFragment instance) {
    // A null target fails at once, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All member setting is delegated; this class only carries the presenter provider through.
    BaseDataBindingFragment_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
