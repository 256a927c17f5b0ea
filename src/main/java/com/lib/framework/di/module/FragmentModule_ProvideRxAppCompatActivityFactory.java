/*
 * Dagger factory that yields the fragment's host activity typed as RxAppCompatActivity. It
 * delegates to FragmentModule.provideRxAppCompatActivity on each get() and rejects null results.
 */
package com.lib.framework.di.module;

import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideRxAppCompatActivityFactory implements Factory<RxAppCompatActivity> {

    private final FragmentModule module;

    public FragmentModule_ProvideRxAppCompatActivityFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxAppCompatActivity get() {
        // Two failures can happen here: a ClassCastException from the module's cast, and a
        // NullPointerException from this check when the fragment is detached.
        return Preconditions.checkNotNull(this.module.provideRxAppCompatActivity() , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxAppCompatActivity> create(FragmentModule module){
        return new FragmentModule_ProvideRxAppCompatActivityFactory(module);
    }
}
