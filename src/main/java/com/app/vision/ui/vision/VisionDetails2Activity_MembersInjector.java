/*
 * Members injector for VisionDetails2Activity. It keeps a provider of VisionDetails2Presenter and
 * passes the activity and that provider to BaseDataBindingActivity_MembersInjector.
 */
package com.app.vision.ui.vision;

import com.app.vision.mvp.presenter.VisionDetails2Presenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionDetails2Activity_MembersInjector implements MembersInjector<VisionDetails2Activity> {
    private final Provider<VisionDetails2Presenter> presenterProvider;

    public VisionDetails2Activity_MembersInjector(Provider<VisionDetails2Presenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisionDetails2Activity> create(Provider<VisionDetails2Presenter> presenterProvider) {
        return new VisionDetails2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VisionDetails2Activity instance) {
        // A null activity fails with a NullPointerException before reaching the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
        }
    }
}
