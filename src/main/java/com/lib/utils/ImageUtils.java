/*
 * Reads a whole file into memory and returns it as a Base64 string.
 */
package com.lib.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 图片文件转成Base64字符串,读取失败时返回空字符串
     */
    public static String encodeImage(String path) {
        File file = new File(path);
        // The buffer is sized from the file length. read may return fewer bytes, so the loop
        // continues until the buffer is full or the stream ends.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // NO_WRAP yields a single line with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
