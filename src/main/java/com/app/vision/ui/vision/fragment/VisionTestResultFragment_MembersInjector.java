/*
 * Dagger members injector that fills in the presenter of a VisionTestResultFragment from a
 * provider, handing the field write to the base fragment's injector.
 */
package com.app.vision.ui.vision.fragment;

import com.app.vision.mvp.presenter.VisionResultPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionTestResultFragment_MembersInjector implements MembersInjector<VisionTestResultFragment> {
    private final Provider<VisionResultPresenter> presenterProvider;

    public VisionTestResultFragment_MembersInjector(Provider<VisionResultPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisionTestResultFragment> create(Provider<VisionResultPresenter> presenterProvider) {
        return new VisionTestResultFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VisionTestResultFragment instance) {
        // Null targets are rejected before the delegate is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
