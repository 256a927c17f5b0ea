/*
 * Sets a VisionDocumentImageInfoActivity's presenter from the given Provider under Dagger's
 * MembersInjector contract. The assignment is delegated to
 * BaseDataBindingActivity_MembersInjector, so the value lands in the inherited presenter field
 * that the activity reads.
 */
package com.app.vision.ui.vision;

import com.app.vision.mvp.presenter.VisionDocumentImagePresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionDocumentImageInfoActivity_MembersInjector
        implements MembersInjector<VisionDocumentImageInfoActivity> {
    private final Provider<VisionDocumentImagePresenter> presenterProvider;

    public VisionDocumentImageInfoActivity_MembersInjector(
            Provider<VisionDocumentImagePresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisionDocumentImageInfoActivity> create(
            Provider<VisionDocumentImagePresenter> presenterProvider) {
        return new VisionDocumentImageInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VisionDocumentImageInfoActivity instance) {
        // A null target fails with NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
