/*
 * Chooses a cache directory: the external cache dir when external storage is mounted, a fixed path
 * under /mnt/sdcard named by the package if that dir is null, or else the internal cache dir; it
 * also derives an image_cache subdirectory.
 */
package com.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SharedPreference {

    public static File getCacheDirectory(Context context) {
        File appCacheDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            appCacheDir = context.getExternalCacheDir();
            if (appCacheDir == null) {
                // mkdirs runs only for this fallback path, and its result is not checked.
                appCacheDir = new File(getSdcardCachePath(context));
                if(!appCacheDir.exists())
                    appCacheDir.mkdirs();
            }
        } else {
            appCacheDir = context.getCacheDir();
        }

        return appCacheDir;
    }

    //图片缓存目录
    public static File getImageCacheDir(Context context) {
        // Builds the File only; the image_cache directory itself is not created here.
        return new File(getCacheDirectory(context), "image_cache");
    }

    public static String getSdcardCachePath(Context context) {
        return "/mnt/sdcard/" + context.getPackageName();
    }
}
