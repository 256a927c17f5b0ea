/*
 * Reports whether the device's active network, as given by ConnectivityManager, exists and is
 * marked available; it also declares four public int type constants and a private timeout value.
 */
package com.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /**
     * Public static but not final, so any caller can reassign these.
     */
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
    public static int TYPE_FOUR = 4;

    private static int TIMEOUT_MS = 3000;

    /**
     * 判断网络是否可用...
     *
     * @param context the app context
     * @return true 已经打开网络连接可用, false 无网络连接或者网络不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            //获取整个网络连接中最基本的连接信息 参见ConnectivityManager.TYPE_*
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network (null) or it is not available; reading it
            // needs the ACCESS_NETWORK_STATE permission.
            available = (networkInfo != null && networkInfo.isAvailable());
        }

        return available;
    }

}
