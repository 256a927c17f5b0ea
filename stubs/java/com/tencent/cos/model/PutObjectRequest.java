// Stand-in for the Tencent COS Android SDK's PutObjectRequest (no registry serves the SDK): an
// upload of a local file to an object path.
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

public class PutObjectRequest extends COSRequest {

    private String srcPath;
    private IUploadTaskListener listener;

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public void setListener(IUploadTaskListener listener) {
        this.listener = listener;
    }
}
