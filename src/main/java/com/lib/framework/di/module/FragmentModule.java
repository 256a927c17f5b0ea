/*
 * Dagger module for fragment-scoped bindings. Both provide methods read the host activity from the
 * stored Fragment at call time, so the result depends on whether the fragment is attached at that
 * moment.
 */
package com.lib.framework.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lib.framework.di.scope.FragmentScope;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment){
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public RxAppCompatActivity provideRxAppCompatActivity(){
        // The cast throws ClassCastException if the host activity is not an RxAppCompatActivity. A
        // detached fragment yields null, which the matching factory rejects.
        return (RxAppCompatActivity) fragment.getActivity();
    }

    @FragmentScope
    @Provides
    public Activity provideActivity(){
        return fragment.getActivity();
    }

}
