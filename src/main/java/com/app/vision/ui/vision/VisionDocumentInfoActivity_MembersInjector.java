/*
 * Sets a VisionDocumentInfoActivity's presenter from a Provider under Dagger's MembersInjector
 * contract. The write goes through BaseDataBindingActivity_MembersInjector into the inherited
 * presenter field.
 */
package com.app.vision.ui.vision;

import com.app.vision.mvp.presenter.VisionDocumentInfoPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionDocumentInfoActivity_MembersInjector implements MembersInjector<VisionDocumentInfoActivity> {
    private final Provider<VisionDocumentInfoPresenter> presenterProvider;

    public VisionDocumentInfoActivity_MembersInjector(Provider<VisionDocumentInfoPresenter> presenterProvider) {
        // Enforced only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisionDocumentInfoActivity> create(Provider<VisionDocumentInfoPresenter> presenterProvider) {

        return new VisionDocumentInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VisionDocumentInfoActivity instance) {
        // A null target fails with NullPointerException before any presenter is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
