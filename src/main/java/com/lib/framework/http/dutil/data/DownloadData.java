/*
 * Carries one download's url, target directory, file name and thread count, plus total and
 * downloaded byte counts that DownloadManger fills in while it runs.
 */
package com.lib.framework.http.dutil.data;

/**
 * 类说明:一个下载任务的信息
 */
public class DownloadData {
    private String url;
    private String path; //保存目录
    private String name; //文件名
    private int threadCount;
    /**
     * Set from the first response's content length, which is -1 when the server gives none.
     */
    private long totalLength;
    /**
     * Running sum of bytes written by all parts; it counts from zero again on each attempt.
     */
    private long currentLength;

    public DownloadData(String url, String path, String name, int threadCount) {
        this.url = url;
        this.path = path;
        this.name = name;
        this.threadCount = threadCount;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }
}
