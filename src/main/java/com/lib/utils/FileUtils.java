/*
 * File helpers that delete trees, create directories, copy files, rename files while keeping the
 * extension, and read assets as UTF-8 text, all built on one buffered stream copy.
 */
package com.lib.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 删除文件,目录连同其中的文件一起删除
     */
    public static boolean deleteFile(File file) {
        // Children are deleted first because File.delete() fails on a non-empty directory; their
        // results are ignored, and only the top delete is returned.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 目录不存在时创建
     */
    public static File createDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the returned File may not exist.
            file.mkdirs();
        }
        return file;
    }

    public static boolean copyFile(String srcPath, String destPath) {
        // Both streams close on every path, and an existing destination is overwritten.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文件改名,保留原扩展名
     *
     * @return 改名后的路径,失败时返回原路径
     */
    public static String renameFile(String path, String newName) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name like ".hidden" from counting as an extension: "a/photo.jpg" renamed
        // to "x" gives "a/x.jpg", while ".hidden" gives "x".
        File dest = new File(file.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
        return file.renameTo(dest) ? dest.getAbsolutePath() : path;
    }

    /**
     * 读取assets中的文本文件,失败时返回空字符串
     */
    public static String readFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // Copies 8 KB at a time until read returns -1 at end of stream; neither stream is closed
        // here.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
