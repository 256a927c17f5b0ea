/*
 * Holds one shared Tencent COS client plus the token, signature, folder and user id that upload
 * code reads and writes. getInstance builds the instance on first call, configuring the client for
 * the COS_TJ endpoint with the fixed app id and bucket and running ARouter injection on it. After
 * that, each caller gets the same object, and the Context passed on later calls is not used.
 */
package com.app.community.ui;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;

public class BizServer {
  public static BizServer instance;
  /**
   * Object used as the monitor around construction in getInstance.
   */
  protected static byte[] lock = new byte[] {};
  protected String appId = "YOUR_COS_APP_ID";
  protected String bucket = "ttsl"; // 默认的bucket
  protected COSClient client;
  protected COSClientConfig config;
  protected boolean debugMode = false;
  protected COSEndPoint endPoint = COSEndPoint.COS_TJ;
  /**
   * Token, sign and folder start as null and stay that way until a caller sets them.
   */
  private String token;
  private String sign;
  private String folder;
  protected String userId;
  protected boolean verbose = false;

  private BizServer(Context paramContext) {
    this.config = new COSClientConfig();
    this.config.setEndPoint(this.endPoint);
    // The config must have its endpoint before the client is built from it.
    this.client = new COSClient(paramContext, this.appId, this.config, this.bucket);
    ARouter.getInstance().inject(this);
  }

  public static BizServer getInstance(Context paramContext) {
    // Only the first non-null check creates the client; the context given then is the one the
    // client keeps.
    if (instance == null) {
      synchronized (lock) {
        instance = new BizServer(paramContext);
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

  public String getSign() {
    return sign;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public String getFolder() {
    return folder;
  }

  public void setFolder(String folder) {
    this.folder = folder;
  }

  public String getBucket() {
    return this.bucket;
  }

  public COSClient getClient() {
    return this.client;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserId(String paramString) {
    this.userId = paramString;
  }
}
