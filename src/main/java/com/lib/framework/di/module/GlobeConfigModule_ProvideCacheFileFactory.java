/*
 * Dagger factory for the OkHttp cache directory. On each get() it resolves the Application from
 * its provider and passes it to GlobeConfigModule.provideCacheFile.
 */
package com.lib.framework.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class GlobeConfigModule_ProvideCacheFileFactory implements Factory<File> {
    private GlobeConfigModule module;
    private Provider<Application> applicationProvider;

    public GlobeConfigModule_ProvideCacheFileFactory(GlobeConfigModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public File get() {
        // The Application is fetched before the module call, since the default cache directory is
        // derived from it.
        return Preconditions.checkNotNull(module.provideCacheFile(applicationProvider.get()), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }
}
