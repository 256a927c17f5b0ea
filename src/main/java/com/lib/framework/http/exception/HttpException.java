/*
 * Maps any request failure to an HttpThrowable with a numeric code and a short Chinese message the
 * UI can show. Server-reported errors keep the server's own code and text, other failures get a
 * code by exception type, and anything unmatched becomes 1000.
 */
package com.lib.framework.http.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * 把请求中的各种异常转换为带错误码的HttpThrowable
 */
public class HttpException {

    private static final int UNKNOWN = 1000; //未知错误
    private static final int PARSE_ERROR = 1001; //解析错误
    private static final int NETWORK_ERROR = 1002; //网络错误
    private static final int HTTP_ERROR = 1003; //协议出错
    private static final int SSL_ERROR = 1005; //证书出错
    private static final int TIMEOUT_ERROR = 1006; //连接超时

    public static HttpThrowable handleException(Throwable e) {
        // Checked first so a business error from the server keeps its own code instead of a
        // generic one.
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new HttpThrowable(e, serverException.code, serverException.message);
        } else if (e instanceof retrofit2.adapter.rxjava.HttpException) {
            return new HttpThrowable(e, HTTP_ERROR, "网络错误");
        } else if (e instanceof JSONException) {
            return new HttpThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new HttpThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HttpThrowable(e, NETWORK_ERROR, "连接失败");
        } else if (e instanceof SSLHandshakeException) {
            return new HttpThrowable(e, SSL_ERROR, "证书验证失败");
        } else {
            return new HttpThrowable(e, UNKNOWN, "未知错误");
        }
    }
}
