package com.lib.framework.http.errorhandler;

/**
 * 请求错误的监听
 */
public interface ResponseErroListener {
}
