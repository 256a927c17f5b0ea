/*
 * Dagger member injector for PhotoViewViewPageActivity. It stores a VisionImagePresenter provider
 * and, in injectMembers, passes the activity and that provider to the shared base-activity
 * injector, which does the actual injection.
 */
package com.app.vision.ui;

import com.app.vision.mvp.presenter.VisionImagePresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewViewPageActivity_MembersInjector implements MembersInjector<PhotoViewViewPageActivity> {
    private final Provider<VisionImagePresenter> presenterProvider;

    public PhotoViewViewPageActivity_MembersInjector(Provider<VisionImagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PhotoViewViewPageActivity> create(Provider<VisionImagePresenter> presenterProvider) {
        return new PhotoViewViewPageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PhotoViewViewPageActivity instance) {
        // A null activity is rejected with a NullPointerException before the base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseDataBindingActivity_MembersInjector.injectMembers(instance, this.presenterProvider);
        }
    }
}
