/*
 * Performs the crop that Crop requests, inside onCreate and without showing any layout. It reads
 * the source image, optionally cuts out the centred square, and writes a JPEG to the destination.
 * It then finishes with RESULT_OK and the destination in EXTRA_OUTPUT, or with RESULT_CANCELED if
 * any step throws.
 */
package hc.ttsl.app.home.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop 的目标页面: 读入源图, 按要求裁剪后写到目标地址, 以 RESULT_OK 返回目标地址; 失败时返回 RESULT_CANCELED
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri destination = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap bitmap;
            InputStream in = getContentResolver().openInputStream(source);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed in finally so that it is released even when decoding
                // throws.
                in.close();
            }
            if (intent.getBooleanExtra(Crop.EXTRA_SQUARE, false)) {
                // Worked example: a 400x300 image gives size 300 and a cut starting at x 50, y 0;
                // an image that is already square is copied whole.
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            OutputStream out = getContentResolver().openOutputStream(destination);
            try {
                // Quality 90 on a 0–100 scale; the output is always JPEG, whatever the source
                // format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        // finish runs on both paths, so the screen closes straight after its one pass.
        finish();
    }
}
