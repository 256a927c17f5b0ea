// Stand-in for the Tencent COS Android SDK's COSClient (Tencent's cloud object store can't be had
// here). Does the work locally: an upload copies the file to <files dir>/cos/<bucket>/<object
// path> and answers the file URL it can be read back from; a delete (by object path or by that
// URL) removes it. Listeners are called before the call returns.
package com.tencent.cos;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.DeleteObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSClient {

    private final File root;

    public COSClient(Context context, String appid, COSClientConfig config, String persistenceId) {
        // The appid, config and persistenceId are ignored, and objects stay on the device; the
        // Tencent COS client uses the appid and region to reach a bucket in the cloud.
        root = new File(context.getApplicationContext().getFilesDir(), "cos");
    }

    private File objectFile(COSRequest request) {
        String path = request.getCosPath() == null ? "" : request.getCosPath();
        if (path.startsWith("file:")) {
            return new File(Uri.parse(path).getPath());
        }
        String bucket = request.getBucket() == null ? "" : request.getBucket();
        return new File(new File(root, bucket), path);
    }

    private boolean inStore(File file) {
        try {
            return file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        File source = request.getSrcPath() == null ? null : new File(request.getSrcPath());
        // The request's sign is never checked, so an upload or delete goes ahead without the
        // signature the COS service requires.
        File target = objectFile(request);
        try {
            if (source == null || !source.isFile()) {
                throw new IOException("no such file: " + request.getSrcPath());
            }
            if (!inStore(target)) {
                throw new IOException("object path outside the store: " + request.getCosPath());
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = source.length();
            long copied = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                    if (request.getListener() != null) {
                        request.getListener().onProgress(request, copied, total);
                    }
                }
            }
            result.code = 0;
            result.msg = "SUCCESS";
            result.access_url = Uri.fromFile(target).toString();
            if (request.getListener() != null) {
                request.getListener().onSuccess(request, result);
            }
        } catch (IOException e) {
            result.code = -1;
            result.msg = e.getMessage();
            if (request.getListener() != null) {
                request.getListener().onFailed(request, result);
            }
        }
        return result;
    }

    public COSResult deleteObject(DeleteObjectRequest request) {
        COSResult result = new COSResult();
        File target = objectFile(request);
        if (inStore(target) && target.isFile() && target.delete()) {
            result.code = 0;
            result.msg = "SUCCESS";
            if (request.getListener() != null) {
                request.getListener().onSuccess(request, result);
            }
        } else {
            result.code = -197;
            result.msg = "no such object: " + request.getCosPath();
            if (request.getListener() != null) {
                request.getListener().onFailed(request, result);
            }
        }
        return result;
    }
}
