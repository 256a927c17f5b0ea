/*
 * Dagger factory for the extra interceptor list. It returns the module's list itself, which is
 * empty rather than null when no interceptor was added.
 */
package com.lib.framework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class GlobeConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
    private GlobeConfigModule module;

    public GlobeConfigModule_ProvideInterceptorsFactory(GlobeConfigModule module) {
        this.module = module;
    }

    @Override
    public List<Interceptor> get() {
        return Preconditions.checkNotNull(
                module.provideInterceptors(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
