// Stand-in for the Tencent COS Android SDK's PutObjectResult (no registry serves the SDK): the
// answer to an upload, with the URL the stored file is read back from.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String access_url;
}
