package com.lib.framework.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() rejects a null Application with NullPointerException instead of passing null on to
 * dependents.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private AppModule module;

    @Override
    public Application get() {
        return Preconditions.checkNotNull(module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
