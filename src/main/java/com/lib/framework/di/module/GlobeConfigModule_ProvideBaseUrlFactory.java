/*
 * Dagger factory for the base URL string. It returns GlobeConfigModule.provideBaseUrl and throws
 * NullPointerException if no base URL was set on the Buidler.
 */
package com.lib.framework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobeConfigModule_ProvideBaseUrlFactory implements Factory<String> {
    private GlobeConfigModule module;

    public GlobeConfigModule_ProvideBaseUrlFactory(GlobeConfigModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
