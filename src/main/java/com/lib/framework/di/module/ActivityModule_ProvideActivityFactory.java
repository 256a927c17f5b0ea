/*
 * Dagger factory for the Activity binding that calls ActivityModule.provideActivity on each get()
 * and returns its result. If the module holds a null Activity, get() throws NullPointerException
 * with the message below.
 */
package com.lib.framework.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        // This check runs only when the JVM has assertions enabled; otherwise a null module fails
        // later, inside get().
        assert module != null;
        this.module = module;
    }

    public Activity get() {
        return Preconditions.checkNotNull(this.module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }
}
