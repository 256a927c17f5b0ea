/*
 * Shrinks an image file to fit 612 by 816 pixels and writes it as a JPEG at quality 80 into an
 * images folder under the app cache. It first reads only the bounds, picks a power-of-two sample
 * size, decodes, scales down the rest of the way, then saves, all lazily inside an Observable.
 */
package com.lib.framework.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

/**
 * 类说明:图片压缩,按最大宽高缩小后以JPEG重新保存到缓存目录
 */
public class Compressor {

    private static volatile Compressor INSTANCE;

    private final float maxWidth = 612.0f;
    private final float maxHeight = 816.0f;
    private final int quality = 80;
    private final String destinationDirectoryPath;

    private Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public static Compressor getDefault(Context context) {
        // Double-checked locking on a volatile field creates one instance, and the application
        // context keeps the singleton from holding an activity.
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Compressor(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        // fromCallable defers the work until subscription and turns thrown exceptions into
        // onError.
        return Observable.fromCallable(() -> compressToFile(file));
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // 先按2的倍数采样,再缩放到不超过最大宽高
        int sampleSize = 1;
        // Doubles while half the current size still reaches the limit: 3000 by 4000 goes to 2,
        // then 4, and stops since 375 by 500 is under 612 by 816.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // decodeFile returns null for unreadable input, so the next line throws and the Observable
        // reports an error.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Capped at 1 so small images are not enlarged; the 750 by 1000 decode above gives 0.816
        // and ends at 612 by 816.
        float ratio = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (ratio < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                    Math.round(bitmap.getHeight() * ratio), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录: " + destinationDirectoryPath);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Keeps the base name, so photo.png becomes photo.jpg, and inputs sharing a base name
        // overwrite one output.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream outputStream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        } finally {
            outputStream.close();
            bitmap.recycle();
        }
        return out;
    }
}
