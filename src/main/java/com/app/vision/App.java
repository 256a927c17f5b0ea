/*
 * Application entry that creates an observer after base setup, passes it three framework modules,
 * and forwards termination to it.
 */
package com.app.vision;

import com.lib.framework.BaseApp;

public class App extends BaseApp {

    private VisionAppObServer observer;

    @Override
    public void onCreate() {
        super.onCreate();
        observer = new VisionAppObServer();
        observer.onNotify(getAppModule(), getImageModule(), getClientModule());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        observer.onTerminate();
    }
}
