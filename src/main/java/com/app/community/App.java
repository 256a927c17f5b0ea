/*
 * Application entry point: after the base setup it creates one CommunityAppObServer, notifies it
 * with no arguments, and passes termination on to it.
 */
package com.app.community;

import com.lib.framework.BaseApp;

public class App extends BaseApp {
    private CommunityAppObServer appObServer;

    @Override
    public void onCreate() {
        super.onCreate();
        appObServer = new CommunityAppObServer();
        appObServer.onNotify(new Object[0]);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appObServer.onTerminate();
    }
}
