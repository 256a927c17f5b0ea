/*
 * Holds one process-wide Tencent COS client for a fixed app id, bucket and endpoint, along with a
 * token and session id that callers set and read. getInstance creates the object lazily under a
 * lock with a second null check inside. Only the Context from the first call is used to build the
 * client; later calls ignore their argument.
 */
package com.app.vision.ui;

import android.content.Context;

import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;

public class BizServer {

    public static BizServer instance;
    /**
     * The zero-length array serves only as the monitor for getInstance.
     */
    protected static byte[] LOCK = new byte[0];
    protected String appId = "YOUR_COS_APP_ID";
    protected String bucket = "your-bucket";
    protected boolean debugMode = false;
    protected boolean secureUpload = false;
    protected COSClientConfig config = new COSClientConfig();
    protected COSEndPoint endPoint = COSEndPoint.COS_TJ;
    protected COSClient client;
    protected String sessionId;
    /**
     * Both token and sessionId stay null until a caller sets them.
     */
    private String token;

    private BizServer(Context context) {
        // The endpoint is put on the config before the client is built, because the client is
        // given that config.
        this.config.setEndPoint(this.endPoint);
        this.client = new COSClient(context, this.appId, this.config, this.bucket);
    }

    public static BizServer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BizServer(context);
                }
            }
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBucket() {
        return this.bucket;
    }

    public COSClient getClient() {
        return this.client;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
