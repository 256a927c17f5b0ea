/*
 * Dagger member injector for BaseDi2Fragment subclasses. It stores a presenter provider and hands
 * injection to the base data-binding fragment's injector together with that provider.
 */
package com.app.vision.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDi2Fragment_MembersInjector<T extends BasePresenter, B extends ViewDataBinding>
        implements MembersInjector<BaseDi2Fragment<T, B>> {
    private Provider<T> presenterProvider;

    public BaseDi2Fragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseDi2Fragment<T, B> instance) {
        // Rejects a null target with a NullPointerException before delegating.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter provider is forwarded; this class adds no injection of its own.
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
