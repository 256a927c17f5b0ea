// Stand-in for the Tencent COS Android SDK's FileUtils (no registry serves the SDK). Does the
// work: the file name part of a path.
package com.tencent.cos.utils;

import java.io.File;

public class FileUtils {

    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
