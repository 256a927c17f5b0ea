/*
 * Keeps one process-wide COS client, built on first request with a fixed app id, bucket and
 * endpoint. It also holds an upload access token and a region that callers set and read back. Both
 * stay null until a setter runs, and neither setter validates its value.
 */
package com.app.business;

import android.content.Context;

import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;

/**
 * Process-wide holder of the COS client plus the upload signature and the folder (region) the
 * uploads go to.
 */
public class BizServer {
    public static BizServer instance;
    /**
     * This empty array serves only as the monitor that guards instance creation.
     */
    protected static byte[] lock = new byte[] {};
    protected String appId = "YOUR_COS_APP_ID";
    protected String bucket = "ttsl"; // 默认的bucket
    protected COSClient client;
    protected COSClientConfig config;
    protected COSEndPoint endPoint = COSEndPoint.COS_TJ;
    private String accessToken;
    private String region;

    /**
     * Field initializers run before this body, so endPoint is already set when the config receives
     * it, and the client is built from that config and the bucket.
     */
    private BizServer(Context context) {
        this.config = new COSClientConfig();
        this.config.setEndPoint(this.endPoint);
        this.client = new COSClient(context, this.appId, this.config, this.bucket);
    }

    /**
     * Only the Context from the first call is used; later calls return the existing instance and
     * ignore their argument. The second null check inside the lock stops two threads that both saw
     * null from each building a client.
     */
    public static BizServer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BizServer(context);
                }
            }
        }
        return instance;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBucket() {
        return this.bucket;
    }

    public COSClient getClient() {
        return this.client;
    }
}
