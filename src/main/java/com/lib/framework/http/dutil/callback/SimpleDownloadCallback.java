/*
 * Implements every DownloadCallback method as a no-op, so a caller can subclass it and override
 * only the events it needs.
 */
package com.lib.framework.http.dutil.callback;

import java.io.File;

/**
 * 类说明:空实现,按需覆盖
 */
public class SimpleDownloadCallback implements DownloadCallback {

    @Override
    public void onStart(long totalSize, long currentSize, float speed) {
    }

    @Override
    public void onProgress(long totalSize, long currentSize, float speed) {
    }

    @Override
    public void onFinish(File file) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}
