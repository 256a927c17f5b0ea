/*
 * Dagger factory for the global HTTP handler. It delegates to
 * GlobeConfigModule.provideGlobeHttpHandler, which substitutes the default handler when none is
 * configured.
 */
package com.lib.framework.di.module;

import com.lib.framework.http.interfaces.IGlobeHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobeConfigModule_ProvideGlobeHttpHandlerFactory implements Factory<IGlobeHttpHandler> {
    private GlobeConfigModule module;

    public GlobeConfigModule_ProvideGlobeHttpHandlerFactory(GlobeConfigModule module) {
        this.module = module;
    }

    @Override
    public IGlobeHttpHandler get() {
        return Preconditions.checkNotNull(module.provideGlobeHttpHandler(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
