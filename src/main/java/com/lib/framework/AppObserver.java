/*
 * Declares the Observer callback: onNotify passes any number of values, and onTerminate signals
 * the end.
 */
package com.lib.framework;

/**
 * 类说明:模块App的状态通知
 */
public class AppObserver {

    public interface Observer {
        void onNotify(Object... params);

        void onTerminate();
    }
}
