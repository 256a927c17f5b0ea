/*
 * Stores string values as files in a cache directory, one file per key named by the key's
 * hashCode, and evicts the least recently touched files when a file-count or total-size limit
 * would be passed. getInstance gives one ACache per directory and process, and each ACache owns an
 * ACacheManager that tracks total bytes, file count and per-file access times. put writes the file
 * and then recordWrite evicts and updates the counters. putWithExpiry puts a timestamp header in
 * front of the value, which getAsString checks and strips, deleting expired entries. A background
 * scan thread started by the constructor fills in the counters.
 */
package com.lib.utils;

import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ACache {

    /**
     * Keyed by absolute directory path plus "_" and the process id; entries are never removed.
     */
    private static Map<String, ACache> instances = new HashMap<>();

    /**
     * Uses a directory under the app's internal cache dir, a 50,000,000-byte size limit and
     * Integer.MAX_VALUE as the file-count limit.
     */
    public static ACache getInstance(Context context, String cacheName) {
        File f = new File(context.getCacheDir(), cacheName);
        return getInstance(f, 50000000L, Integer.MAX_VALUE);
    }

    /**
     * Returns a ACache instance for the specific values
     *
     * 一个具体值的实例
     */
    public static ACache getInstance(File cacheDir, long max_zise, int max_count) {
        // Concatenating getAbsoluteFile() gives the same string as getAbsolutePath(), so this
        // lookup matches the key stored below.
        ACache manager = instances.get(cacheDir.getAbsoluteFile() + processKeySuffix());
        if (manager == null) {
            manager = new ACache(cacheDir, max_zise, max_count);
            instances.put(cacheDir.getAbsolutePath() + processKeySuffix(), manager);
        }
        return manager;
    }

    /**
     * Returns a unique key by cache instance
     *
     * 返回一个唯一的缓存实例键
     */
    private static String processKeySuffix() {
        return "_" + Process.myPid();
    }

    private ACacheManager cacheManager;

    private ACache(File cacheDir, long max_zise, int max_count) {
        // Throws RuntimeException only when the directory is absent and mkdirs fails.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        cacheManager = new ACacheManager(cacheDir, max_zise, max_count);
    }

    /* Public Methods */

    /**
     * Caches a String for a given key and will overwrite any existing
     * The value has no expiry date
     * 存一个key 对应value 过期时间将不会有变化
     * @param key
     * @param value
     */
    public void put(String key, String value) {
        File file = cacheManager.fileForKey(key);
        // When a key is overwritten, the old file's count and size are taken off first so that
        // recordWrite's additions do not count it twice.
        if (file.exists()) {
            cacheManager.fileCount.addAndGet(-1);
            cacheManager.totalSize.addAndGet(-cacheManager.fileSize(file));
        }
        BufferedWriter out = null;
        try {
            // FileWriter truncates the existing file and encodes with the platform default
            // charset.
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the file is recorded with whatever length it has even if the
            // write threw.
            cacheManager.recordWrite(file);
        }
    }

    /**
     * Caches a String for a given key and sets an expiry time in seconds from now
     * 存一个key 对应value 提供过期时间秒
     * @param key
     * @param value
     * @param seconds 到期时间秒
     */
    public void putWithExpiry(String key, String value, int seconds) {
        // With seconds = 60 the stored text becomes the 13-digit millisecond timestamp, "-60 ",
        // then the value.
        put(key, Utils.prependDateInfo(seconds, value));
    }


    /**
     * Returns the value if it exists and is not expired; an expired entry is removed
     * @param key
     * @return
     */
    public String getAsString(String key) {
        // touchFile bumps the access time on reads too, so reading an entry protects it from
        // eviction; for a missing file setLastModified fails and the map is left alone.
        File file = cacheManager.touchFile(key);
        if(file.exists()){
            String readString = null;
            BufferedReader in = null;
            boolean expired = false;
            try {
                in = new BufferedReader(new FileReader(file));
                String content = "";
                char[] buffer = new char[1024];
                int read;
                while((read = in.read(buffer)) != -1){
                    content += new String(buffer, 0, read);
                }
                // A value stored with plain put has no header, so it is never expired and
                // stripDateInfo returns it unchanged.
                if (Utils.isExpiredString(content)){
                    expired = true;
                } else {
                    readString = Utils.stripDateInfo(content);
                }
            } catch (IOException e){
                // On an IOException readString stays null, so the caller gets null.
                e.printStackTrace();
            } finally {
                if (in != null){
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            //过期的缓存直接删除
            if (expired) {
                // Deletes only after the reader is closed; the caller still gets null for an
                // expired entry.
                remove(key);
            }
            return readString;
        }
        return null;
    }

    public boolean remove(String key) {
        // Returns false when the file is absent or cannot be deleted.
        return cacheManager.deleteKey(key);
    }



    /**
     * 缓存字符串前缀中的过期信息处理
     **/
    private static class Utils {

        private static boolean isExpiredString(String str){
            // getBytes uses the default charset, but the header is ASCII, so its byte offsets
            // match character offsets.
            return isExpired(str.getBytes());
        }

        /*
            判断是否过期
         */
        private static boolean isExpired(byte[] bytes){
            String[] dataInfo = splitDateInfo(bytes);
            //判断有没有过期
            if (dataInfo != null && dataInfo.length == 2){
                String saveTimeStr = dataInfo[0];
                //去0
                while (saveTimeStr.startsWith("0")){
                    saveTimeStr = saveTimeStr.substring(1,saveTimeStr.length());
                }
                // Long.valueOf throws NumberFormatException if the header fields are not digits,
                // and getAsString does not catch that.
                long saveTime = Long.valueOf(saveTimeStr);
                long deleteAfter = Long.valueOf(dataInfo[1]);
                // Example: saved at T ms with 60 seconds, the entry expires once the current time
                // passes T + 60000.
                if (System.currentTimeMillis() > saveTime + deleteAfter * 1000){
                    return true;
                }
            }
            return false;
        }

        /**
         * Prepends the string with the specified numeric time info
         * @param seconds
         * @param value
         * @return
         */
        private static String prependDateInfo(int seconds, String value){
            return currentDateInfo(seconds) + value;
        }

        /*
            删除过期info
         */
        private static String stripDateInfo(String value){
            if (value == null || !hasDateInfo(value.getBytes())){
                return value;
            } else {
                // Cuts at the first space, which ends the header, so spaces inside the value
                // itself are kept.
                return value.substring(value.indexOf(' ') + 1, value.length());
            }
        }

        /**
         * Returns whether there is any date info in the String
         * The date info is the 13-digit timestamp, a '-', the expiry seconds and a space
         * @param value
         * @return
         */
        private static boolean hasDateInfo(byte[] value){
            // A header has the timestamp in bytes 0–12, '-' at byte 13, the seconds, then the
            // first space after byte 14; with one-digit seconds that is already 16 bytes, which is
            // why length must exceed 15.
            return value != null && value.length > 15 && value[13] == '-' && indexOfByte(value, ' ') > 14;
        }


        private static String[] splitDateInfo(byte[] value){
            if (hasDateInfo(value)){
                // Returns the timestamp digits (bytes 0–12) and the seconds digits (from byte 14
                // up to the space).
                return new String[]{
                        new String(copyRange(value, 0, 13)),
                        new String(copyRange(value, 14, indexOfByte(value, ' ')))
                };
            } else {
                return null;
            }
        }

        /**
         * Compares each byte with the char and returns the first match, or -1 if there is none.
         */
        private static int indexOfByte(byte[] array, char spaceChar){
            for (int i=0; i<array.length; i++){
                if (array[i] == spaceChar){
                    return i;
                }
            }
            return -1;
        }
        /**
         * end is exclusive; the copy is capped at the bytes left in source, and any tail past that
         * stays zero.
         */
        private static byte[] copyRange(byte[] source, int start, int end){
            int length = end - start;
            if (length < 0){
                throw new IllegalArgumentException(start + " > " + end);
            }
            byte[] result = new byte[length];
            System.arraycopy(source,start,result,0,Math.min(source.length-start, length));
            return result;
        }
        /**
         * Returns a String that represents the current timestamp
         * @param seconds
         * @return
         */
        private static String currentDateInfo(int seconds){
            // Left-pads to 13 digits so the '-' always falls at index 13, where hasDateInfo
            // expects it.
            String result = "" + System.currentTimeMillis();
            while (result.length() < 13){
                result = "0" + result;
            }
            return result + "-" + seconds + " ";
        }
    }


    /**
     * 获取和删除某一个key-value
     * **/
    public class ACacheManager {

        /**
         * Maps each file to its last access time in ms; it is synchronized because the scan thread
         * and callers both write to it.
         */
        private final Map<File,Long> lastModifiedMap = Collections.synchronizedMap(new HashMap<File, Long>());
        protected File cacheDir;
        private final long maxSize;
        private final int maxFileCount;
        /**
         * Atomic because the scan thread sets these while callers may adjust them.
         */
        private final AtomicLong totalSize;
        private final AtomicInteger fileCount;

        private ACacheManager(File cacheDir,long maxSize, int maxFileCount) {
            this.cacheDir = cacheDir;
            this.maxSize = maxSize;
            this.maxFileCount = maxFileCount;
            this.totalSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            // Returns before the scan ends, so the counters read zero until it finishes.
            startInitialScan();
        }

        private void startInitialScan(){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int fileCount = 0;
                    int dirSize = 0;
                    File[] files = cacheDir.listFiles();

                    if (files != null){
                        for (File file : files){
                            dirSize += fileSize(file);
                            fileCount += 1;
                            lastModifiedMap.put(file,file.lastModified());
                        }
                        // Overwrites the counters, replacing any changes puts made while the scan
                        // was running.
                        totalSize.set(dirSize);
                        ACacheManager.this.fileCount.set(fileCount);
                    }
                }
            }).start();
        }

        private void recordWrite(File file){
            int count = fileCount.get();
            // Example: with maxFileCount 3 and count 3, one file is evicted, count drops to 2 and
            // the loop stops; count drops even when evictOldest finds nothing, so the loop always
            // ends.
            while (count+1 > maxFileCount){
                long size = evictOldest();
                totalSize.addAndGet(-size);
                count = fileCount.addAndGet(-1);
            }
            fileCount.addAndGet(1);
            long fileSize = fileSize(file);
            long currentSize = totalSize.get();
            // Evicts oldest files until the new file's bytes fit under maxSize.
            while (currentSize + fileSize > maxSize){
                long size = evictOldest();
                currentSize = totalSize.addAndGet(-size);
            }
            totalSize.addAndGet(fileSize);

            // Makes the file the newest entry in both the file system and the map.
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastModifiedMap.put(file,now);
        }

        /**
         * Updates the last-modified time for the key
         * @param key
         * @return
         */
        private File touchFile(String key){
            File file = fileForKey(key);
            Long now = System.currentTimeMillis();
            if (file.setLastModified(now)) {
                lastModifiedMap.put(file,now);
            }
            return file;
        }
        private File fileForKey(String key){
            // Keys with equal hashCode share one file; for example "Aa" and "BB" both map to 2112.
            return new File(cacheDir, key.hashCode()+"");
        }
        private boolean deleteKey(String key){
            File file = fileForKey(key);
            // The size is read before deleting; a missing file gives 0 and delete returns false,
            // so nothing changes.
            long size = fileSize(file);
            boolean deleted = file.delete();
            if (deleted) {
                lastModifiedMap.remove(file);
                totalSize.addAndGet(-size);
                fileCount.addAndGet(-1);
            }
            return deleted;
        }
        private long evictOldest(){
            // Returning 0 lets callers subtract nothing when there is no file to evict.
            if (lastModifiedMap.isEmpty()){
                return 0;
            }
            File oldestEntry = null;
            Long oldestTimeStamp = null;
            Set<Map.Entry<File,Long>> entries = lastModifiedMap.entrySet();
            // Iterating a Collections.synchronizedMap view requires holding the map's lock.
            synchronized (lastModifiedMap){
                for (Map.Entry<File,Long> entry : entries){
                    if (oldestEntry == null){
                        oldestEntry = entry.getKey();
                        oldestTimeStamp = entry.getValue();
                    } else {
                        Long timeStamp = entry.getValue();
                        // The strict comparison keeps the first file seen on ties, in HashMap
                        // iteration order.
                        if (timeStamp < oldestTimeStamp){
                            oldestEntry = entry.getKey();
                            oldestTimeStamp = timeStamp;
                        }
                    }
                }
            }
            long fileSize = fileSize(oldestEntry);
            // The map entry goes only if deletion succeeds, yet the size is returned either way.
            if (oldestEntry.delete()){
                lastModifiedMap.remove(oldestEntry);
            }
            return fileSize;
        }
        private long fileSize(File file){
            // File.length gives 0 for a missing file.
            return file.length();
        }
    }
}
