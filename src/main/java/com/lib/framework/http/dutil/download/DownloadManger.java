/*
 * Runs file downloads on a cached thread pool, keyed by url. start records the task and callback
 * in maps, marks the url running and hands the work to a pool thread; download probes the server
 * with a Range request and either splits the file into ranges fetched in parallel or streams it
 * whole, and write copies bytes to the file and posts progress through the main-thread handler. A
 * finished task is dropped from all maps; a failed one loses its partial file but stays in the
 * maps so start(url) can retry it.
 */
package com.lib.framework.http.dutil.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lib.framework.http.dutil.Utils.Utils;
import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.data.DownloadData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 类说明:下载任务管理;未完成(下载中或失败)的任务按url保留,完成后移除
 */
public class DownloadManger {

    private static DownloadManger instance;

    private final Map<String, DownloadData> dataMap = new ConcurrentHashMap<>();
    private final Map<String, DownloadCallback> callbackMap = new ConcurrentHashMap<>();
    /**
     * Urls with a task in flight; add returning false is what blocks a second concurrent start of
     * the same url.
     */
    private final Set<String> running = ConcurrentHashMap.newKeySet();
    /**
     * The pool grows threads on demand, so the outer task blocking on its parts never starves them
     * of threads.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** the end of a download is told on the main thread, where its callers show it */
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManger() {
    }

    /**
     * The context is ignored; one manager serves the whole process.
     */
    public static synchronized DownloadManger getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManger();
        }
        return instance;
    }

    public DownloadData getDownloadData(String url) {
        return dataMap.get(url);
    }

    public void start(DownloadData data, DownloadCallback callback) {
        // If the url is already running, these entries are replaced, but the running task keeps
        // reporting to the data and callback it captured, and its success removes the new entries
        // too.
        dataMap.put(data.getUrl(), data);
        callbackMap.put(data.getUrl(), callback);
        start(data.getUrl());
    }

    /**
     * 重新开始已有的任务(正在下载时不重复开始)
     */
    public void start(String url) {
        final DownloadData data = dataMap.get(url);
        final DownloadCallback callback = callbackMap.get(url);
        if (data == null || !running.add(url)) {
            return;
        }
        // Called on the caller's thread before any work, with the total from an earlier attempt,
        // or 0 for new data.
        callback.onStart(data.getTotalLength(), 0, 0);
        executor.execute(() -> {
            File file = new File(data.getPath(), data.getName());
            try {
                download(data, file, callback);
                // Maps are cleared before running is released, so a start(url) racing with
                // completion finds no data and returns.
                dataMap.remove(data.getUrl());
                callbackMap.remove(data.getUrl());
                running.remove(data.getUrl());
                main.post(() -> callback.onFinish(file));
            } catch (Exception e) {
                // The partial file is deleted while the map entries remain, so start(url) retries
                // from byte zero.
                Utils.deleteFile(file);
                running.remove(data.getUrl());
                main.post(() -> callback.onError(e.getMessage() == null ? e.toString() : e.getMessage()));
            }
        });
    }

    private void download(final DownloadData data, final File file, final DownloadCallback callback) throws Exception {
        new File(data.getPath()).mkdirs();
        final long startTime = System.currentTimeMillis();
        final AtomicLong current = new AtomicLong();
        // Asking for bytes=0- lets the reply code tell whether the server honours ranges: 206
        // means it does, 200 means the whole file comes back.
        HttpURLConnection connection = open(data.getUrl(), "bytes=0-");
        final long total = connection.getContentLength();
        data.setTotalLength(total);
        // 服务器支持Range且知道长度时分段下载
        if (connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL && total > 0 && data.getThreadCount() > 1) {
            connection.disconnect();
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            // Presizing the file lets every part write at its own offset without waiting for
            // earlier parts.
            raf.setLength(total);
            raf.close();
            // Example: total 1000 with 3 threads gives block 333 and ranges 0-332, 333-665 and
            // 666-999, the last part taking the remainder.
            long block = total / data.getThreadCount();
            List<Future<?>> parts = new ArrayList<>();
            for (int i = 0; i < data.getThreadCount(); i++) {
                final long from = i * block;
                final long to = i == data.getThreadCount() - 1 ? total - 1 : from + block - 1;
                parts.add(executor.submit(() -> {
                    HttpURLConnection part = open(data.getUrl(), "bytes=" + from + "-" + to);
                    if (part.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        int code = part.getResponseCode();
                        part.disconnect();
                        throw new IOException("下载失败:" + code);
                    }
                    write(part, file, from, data, current, startTime, callback);
                    return null;
                }));
            }
            try {
                for (Future<?> part : parts) {
                    // Blocks until every part ends; a part's failure surfaces here wrapped in an
                    // ExecutionException.
                    part.get();
                }
            } catch (Exception e) {
                for (Future<?> part : parts) {
                    // Interrupting the other parts makes their write loops throw before writing
                    // the next chunk.
                    part.cancel(true);
                }
                throw e;
            }
        } else if (connection.getResponseCode() / 100 == 2) {
            // RandomAccessFile does not truncate, so deleting first stops bytes of an older,
            // longer file staying at the end.
            file.delete();
            // Reuses the probe connection, which is still open in this branch.
            write(connection, file, 0, data, current, startTime, callback);
        } else {
            int code = connection.getResponseCode();
            connection.disconnect();
            throw new IOException("下载失败:" + code);
        }
    }

    private HttpURLConnection open(String url, String range) throws IOException {
        // Both timeouts are 10 seconds, and the Range header goes on every request, the probe
        // included.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Range", range);
        return connection;
    }

    /**
     * Copies one connection's body into the file from offset in 8 KB chunks, adding each chunk to
     * the shared counter and closing file, stream and connection even on failure.
     */
    private void write(HttpURLConnection connection, File file, long offset, DownloadData data, AtomicLong current,
                       long startTime, DownloadCallback callback) throws IOException {
        InputStream in = connection.getInputStream();
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            raf.seek(offset);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Checked between chunks, so a cancelled part stops soon, though a read blocked on
                // the network still waits for its timeout.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }
                raf.write(buffer, 0, len);
                long done = current.addAndGet(len);
                data.setCurrentLength(done);
                // Elapsed time is at least 1 ms, so speed never divides by zero: 8192 bytes after
                // 500 ms gives 16384 bytes per second.
                float seconds = Math.max(1, System.currentTimeMillis() - startTime) / 1000f;
                final long totalLength = data.getTotalLength();
                main.post(() -> callback.onProgress(totalLength, done, done / seconds));
            }
        } finally {
            raf.close();
            in.close();
            connection.disconnect();
        }
    }
}
