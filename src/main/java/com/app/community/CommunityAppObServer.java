/*
 * An Observer whose notify and terminate callbacks both do nothing.
 */
package com.app.community;

import com.lib.framework.AppObserver.Observer;

public class CommunityAppObServer implements Observer {
    @Override
    public void onNotify(Object... params) {

    }

    @Override
    public void onTerminate() {

    }
}
