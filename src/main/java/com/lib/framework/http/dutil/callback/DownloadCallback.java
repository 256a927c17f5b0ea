/*
 * Receives a download's start, progress, finish, cancel and error events, with sizes in bytes and
 * speed in bytes per second.
 */
package com.lib.framework.http.dutil.callback;

import java.io.File;

/**
 * 类说明:下载回调;onStart在调用start的线程,onProgress在下载线程,onFinish、onError在主线程
 */
public interface DownloadCallback {

    void onStart(long totalSize, long currentSize, float speed);

    void onProgress(long totalSize, long currentSize, float speed);

    void onFinish(File file);

    void onCancel();

    void onError(String error);
}
