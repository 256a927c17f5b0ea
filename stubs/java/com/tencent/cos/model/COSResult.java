// Stand-in for the Tencent COS Android SDK's COSResult (no registry serves the SDK): the answer
// to a request, code 0 on success.
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
