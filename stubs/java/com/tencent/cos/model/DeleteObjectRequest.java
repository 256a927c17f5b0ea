// Stand-in for the Tencent COS Android SDK's DeleteObjectRequest (no registry serves the SDK):
// the removal of an object, named by its path or by the access URL an upload answered.
package com.tencent.cos.model;

import com.tencent.cos.task.listener.ICmdTaskListener;

public class DeleteObjectRequest extends COSRequest {

    private ICmdTaskListener listener;

    public ICmdTaskListener getListener() {
        return listener;
    }

    public void setListener(ICmdTaskListener listener) {
        this.listener = listener;
    }
}
