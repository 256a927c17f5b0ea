/*
 * Dagger module that binds the Activity passed to its constructor, so everything in one activity
 * scope receives that same Activity.
 */
package com.lib.framework.di.module;

import android.app.Activity;

import com.lib.framework.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity){
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity(){
        return activity;
    }


}
