/*
 * Fills a VisionTestHistoryFragment's members by handing its VisionTexstHistoryPresenter provider
 * to the base data-binding fragment's injector.
 */
package com.app.vision.ui.vision.fragment;

import com.app.vision.mvp.presenter.VisionTexstHistoryPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionTestHistoryFragment_MembersInjector implements MembersInjector<VisionTestHistoryFragment> {
  private final Provider<VisionTexstHistoryPresenter> presenterProvider;

  public VisionTestHistoryFragment_MembersInjector(
      Provider<VisionTexstHistoryPresenter> presenterProvider) {
    // A Java assert only runs with assertions enabled, so in a normal run a null provider passes
    // this line.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisionTestHistoryFragment> create(
      Provider<VisionTexstHistoryPresenter> presenterProvider) {
    return new VisionTestHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisionTestHistoryFragment instance) {
    // A null target fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All member setting is delegated; this class only carries the presenter provider through.
    BaseDataBindingFragment_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
