/*
 * Dagger factory that returns ClientModule.provideClientBuilder's result after a null check. Each
 * call to get() invokes the module method again.
 */
package com.lib.framework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private ClientModule module;

    public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        return Preconditions.checkNotNull(
                module.provideClientBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
