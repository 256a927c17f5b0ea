/*
 * Application base class that starts logging and routing, then builds the shared modules that the
 * getters return. It also registers lifecycle callbacks that add each created Activity to
 * AppManager and remove it when destroyed, so AppManager's list follows the live activities in
 * creation order.
 */
package com.lib.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.RouterMapRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.AppManager;
import com.lib.framework.di.module.AppModule;
import com.lib.framework.di.module.ClientModule;
import com.lib.framework.di.module.ImageModule;

import timber.log.Timber;

/**
 * 类说明:各模块App的基类,启动时初始化路由并登记Activity栈
 */
public class BaseApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApp instance;

    private AppModule appModule;
    private ImageModule imageModule;
    private ClientModule clientModule;

    public static BaseApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything reached from the later setup steps can already call
        // getInstance.
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // 路由表在ARouter.init之前装入
        RouterMapRegister.register();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycle());
        // The modules are built last, and their getters return null if called before onCreate.
        appModule = new AppModule(this);
        imageModule = new ImageModule();
        clientModule = new ClientModule(this);
    }

    public AppModule getAppModule() {
        return appModule;
    }

    public ImageModule getImageModule() {
        return imageModule;
    }

    public ClientModule getClientModule() {
        return clientModule;
    }

    private static class ActivityLifecycle implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Creation appends the activity, so the list keeps creation order with the newest
            // entry last.
            AppManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getInstance().removeActivity(activity);
        }
    }
}
