// Stand-in for the Tencent COS Android SDK's ICmdTaskListener (no registry serves the SDK): the
// outcome of a command such as a delete.
package com.tencent.cos.task.listener;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

public interface ICmdTaskListener {

    void onSuccess(COSRequest request, COSResult result);

    void onFailed(COSRequest request, COSResult result);
}
