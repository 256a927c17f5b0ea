// Stand-in for the Tencent COS Android SDK's COSEndPoint (no registry serves the SDK): the region
// a client talks to. The local replacement store does not use it.
package com.tencent.cos.common;

public enum COSEndPoint {
    COS_TJ
}
