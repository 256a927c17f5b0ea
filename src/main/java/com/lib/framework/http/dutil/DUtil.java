/*
 * Fluent builder that collects url, target directory, file name and thread count, snapshots them
 * into a DownloadData on build, and hands that to the shared DownloadManger on start. build must
 * run before start, or start passes null data; setters called after build change nothing until
 * build runs again.
 */
package com.lib.framework.http.dutil;

import android.content.Context;

import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.data.DownloadData;
import com.lib.framework.http.dutil.download.DownloadManger;

/**
 * 类说明:文件下载入口,DUtil.init(context).url(..).path(..).name(..).threadCount(..).build().start(callback)
 */
public class DUtil {

    private Context context;
    private String url;
    private String path;
    private String name;
    /**
     * The default of 1 means a single stream even when the server supports ranges.
     */
    private int threadCount = 1;
    private DownloadData data;

    private DUtil(Context context) {
        this.context = context;
    }

    public static DUtil init(Context context) {
        return new DUtil(context);
    }

    public DUtil url(String url) {
        this.url = url;
        return this;
    }

    /**
     * 保存目录
     */
    public DUtil path(String path) {
        this.path = path;
        return this;
    }

    /**
     * 文件名
     */
    public DUtil name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 分段下载的线程数
     */
    public DUtil threadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DUtil build() {
        data = new DownloadData(url, path, name, threadCount);
        return this;
    }

    public void start(DownloadCallback callback) {
        DownloadManger.getInstance(context).start(data, callback);
    }
}
