/*
 * Dagger member injector for BaseDi2Activity subclasses. It holds a presenter provider and
 * delegates the real injection to the base data-binding activity's injector, passing that provider
 * along.
 */
package com.app.vision.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDi2Activity_MembersInjector<T extends BasePresenter, B extends ViewDataBinding>
        implements MembersInjector<BaseDi2Activity<T, B>> {
    private Provider<T> presenterProvider;

    public BaseDi2Activity_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseDi2Activity<T, B> instance) {
        // Rejects a null target before any delegation, throwing a NullPointerException with a
        // fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter provider is passed; this class injects nothing of its own.
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
