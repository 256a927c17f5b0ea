/*
 * Keeps one BizServer per process, holding a COSClient built from a fixed app id, bucket and end
 * point, plus a signature and an upload folder that callers set later. getInstance creates it on
 * the first call with that call's context; contexts passed in later calls are ignored.
 */
package hc.ttsl.app.home;

import android.content.Context;

import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;

/**
 * Process-wide holder of the COS client plus the upload signature and the folder the uploads go
 * to.
 */
public class BizServer {
    public static BizServer instance;
    /**
     * An empty array used only as the monitor for getInstance.
     */
    protected static byte[] lock = new byte[] {};
    protected String appId = "YOUR_COS_APP_ID";
    protected String bucket = "ttsl"; // 默认的bucket
    protected COSClient client;
    protected COSClientConfig config;
    protected COSEndPoint endPoint = COSEndPoint.COS_TJ;
    /**
     * Both stay null until their setters run.
     */
    private String secretKey;
    private String token;

    /**
     * Field initializers run before this body, so appId, bucket and endPoint are already set when
     * the config and client are built.
     */
    private BizServer(Context context) {
        this.config = new COSClientConfig();
        this.config.setEndPoint(this.endPoint);
        this.client = new COSClient(context, this.appId, this.config, this.bucket);
    }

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

    /**
     * 上传签名
     */
    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * 上传目录
     */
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
}
