/*
 * Thin logging front over Timber that tags every message "hc.ttsl". The static enabled flag can
 * mute verbose, info and debug output at once.
 */
package com.lib.framework.utils;

import timber.log.Timber;

public class L {
    public static boolean enabled = true;
    public static void logVerbose(String message){
        if(enabled) {
            Timber.tag("hc.ttsl").v(message);
        }
    }
    public static void logInfo(String message){
        if(enabled) {
            Timber.tag("hc.ttsl").i(message);
        }
    }

    public static void logDebug(String message){
        if(enabled) {
            Timber.tag("hc.ttsl").d(message);
        }
    }


}
