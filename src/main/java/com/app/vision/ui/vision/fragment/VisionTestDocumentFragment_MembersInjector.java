/*
 * Fills a VisionTestDocumentFragment's members by handing its VisionDocumentListPresenter provider
 * to the base data-binding fragment's injector.
 */
package com.app.vision.ui.vision.fragment;

import com.app.vision.mvp.presenter.VisionDocumentListPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionTestDocumentFragment_MembersInjector implements MembersInjector<VisionTestDocumentFragment> {
  private final Provider<VisionDocumentListPresenter> presenterProvider;

  public VisionTestDocumentFragment_MembersInjector(
      Provider<VisionDocumentListPresenter> presenterProvider) {
    // A Java assert only runs with assertions enabled, so in a normal run a null provider passes
    // this line.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisionTestDocumentFragment> create(
      Provider<VisionDocumentListPresenter> presenterProvider) {
    return new VisionTestDocumentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisionTestDocumentFragment instance) {
    // A null target fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All member setting is delegated; this class only carries the presenter provider through.
    BaseDataBindingFragment_MembersInjector.injectMembers(
        instance, presenterProvider);
  }
}
