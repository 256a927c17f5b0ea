/*
 * Builds the intent that starts CropImageActivity. The source image goes in the intent's data and
 * the destination in the EXTRA_OUTPUT extra. getOutput reads the destination back from the result
 * intent that CropImageActivity returns.
 */
package hc.ttsl.app.home.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片裁剪: Crop.of(源, 目标).asSquare().start(activity), 结果在 onActivityResult 的 REQUEST_CROP 中,
 * 用 getOutput 取出裁剪后的图片地址
 */
public class Crop {

    /**
     * The request code the caller matches in onActivityResult; start always launches with it.
     */
    public static final int REQUEST_CROP = 6709;

    /**
     * Package-private key, because CropImageActivity reads the same constant to decide whether to
     * cut a square.
     */
    static final String EXTRA_SQUARE = "square";

    private Intent cropIntent;

    private Crop(Uri source, Uri destination) {
        cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    /**
     * 裁成正方形(取图片中间最大的正方形)
     */
    public Crop asSquare() {
        cropIntent.putExtra(EXTRA_SQUARE, true);
        return this;
    }

    /**
     * The class is set here, not in the constructor, because it needs the launching activity as
     * its context.
     */
    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
