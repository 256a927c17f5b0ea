/*
 * Deletes a file or directory for the downloader by delegating to FileUtils.
 */
package com.lib.framework.http.dutil.Utils;

import com.lib.utils.FileUtils;

import java.io.File;

/**
 * 类说明:下载用的文件工具
 */
public class Utils {

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteFile(File file) {
        return FileUtils.deleteFile(file);
    }
}
