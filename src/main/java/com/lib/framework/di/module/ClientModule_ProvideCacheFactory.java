/*
 * Dagger factory for the OkHttp Cache. On each get() it resolves the cache File from its provider,
 * passes it to ClientModule.provideCache, and null-checks the result.
 */
package com.lib.framework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ClientModule_ProvideCacheFactory implements Factory<Cache> {
    private ClientModule module;
    private Provider<File> fileProvider;

    public ClientModule_ProvideCacheFactory(ClientModule module, Provider<File> fileProvider) {
        this.module = module;
        this.fileProvider = fileProvider;
    }

    @Override
    public Cache get() {
        // fileProvider.get() runs before provideCache, so a failure to resolve the directory shows
        // up before any Cache is created.
        return Preconditions.checkNotNull(
                module.provideCache(fileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
