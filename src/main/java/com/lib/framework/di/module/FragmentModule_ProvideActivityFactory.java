/*
 * Dagger factory for the fragment's host Activity, delegating to FragmentModule.provideActivity on
 * each get() call.
 */
package com.lib.framework.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public Activity get() {
        // When the fragment is not attached, getActivity() returns null and this check throws
        // NullPointerException instead of handing out null.
        return Preconditions.checkNotNull(this.module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(FragmentModule module) {
        return new FragmentModule_ProvideActivityFactory(module);
    }
}
