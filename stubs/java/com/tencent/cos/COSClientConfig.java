// Stand-in for the Tencent COS Android SDK's COSClientConfig (no registry serves the SDK). Only
// holds the region; the local replacement store does not use it.
package com.tencent.cos;

import com.tencent.cos.common.COSEndPoint;

public class COSClientConfig {

    private COSEndPoint endPoint;

    public void setEndPoint(COSEndPoint endPoint) {
        this.endPoint = endPoint;
    }
}
