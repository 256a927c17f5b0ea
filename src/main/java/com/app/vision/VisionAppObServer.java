/*
 * Observer whose notify and terminate callbacks both do nothing and ignore any arguments passed.
 */
package com.app.vision;

import com.lib.framework.AppObserver.Observer;

public class VisionAppObServer implements Observer {

    @Override
    public void onNotify(Object... objs) {

    }

    @Override
    public void onTerminate() {

    }

}
