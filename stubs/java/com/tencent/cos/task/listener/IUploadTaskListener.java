// Stand-in for the Tencent COS Android SDK's IUploadTaskListener (no registry serves the SDK):
// the progress and outcome of an upload.
package com.tencent.cos.task.listener;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

public interface IUploadTaskListener extends ICmdTaskListener {

    void onProgress(COSRequest request, long currentSize, long totalSize);

    void onCancel(COSRequest request, COSResult result);
}
