/*
 * Reads this app's own version name and code from the PackageManager.
 */
package com.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 ask for no extra data, only the basic fields read here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception becomes unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    //版本名称
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    //版本号
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }
}
