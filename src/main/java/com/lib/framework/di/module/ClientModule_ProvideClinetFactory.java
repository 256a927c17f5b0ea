/*
 * Dagger factory for the OkHttpClient. It holds one provider for each argument of
 * ClientModule.provideClient, and on every get() it pulls a value from each provider and passes
 * them all to that method. The factory itself caches nothing, so each get() builds a client from
 * whatever the providers return at that moment.
 */
package com.lib.framework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClinetFactory implements Factory<OkHttpClient> {
    private ClientModule module;
    private Provider<OkHttpClient.Builder> builderProvider;
    private Provider<Cache> cacheProvider;
    /**
     * Supplies the single default interceptor that provideClient registers as a network
     * interceptor.
     */
    private Provider<Interceptor> interceptorProvider;
    /**
     * Supplies the list of application interceptors. A null or empty list is allowed and simply
     * adds none.
     */
    private Provider<List<Interceptor>> interceptorsProvider;

    public ClientModule_ProvideClinetFactory(
            ClientModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<Cache> cacheProvider,
            Provider<Interceptor> interceptorProvider,
            Provider<List<Interceptor>> interceptorsProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    /**
     * Static entry point that does the same as the constructor. Callers wire the providers here
     * once and call get() later.
     */
    public static Factory<OkHttpClient> create(
            ClientModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<Cache> cacheProvider,
            Provider<Interceptor> interceptorProvider,
            Provider<List<Interceptor>> interceptorsProvider) {
        return new ClientModule_ProvideClinetFactory(
                module, builderProvider, cacheProvider, interceptorProvider, interceptorsProvider);
    }

    @Override
    public OkHttpClient get() {
        // The arguments are evaluated left to right: builder, cache, interceptor, then the list. A
        // failure in any provider stops the build before provideClient runs.
        return Preconditions.checkNotNull(
                module.provideClient(builderProvider.get(), cacheProvider.get(), interceptorProvider.get(), interceptorsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
