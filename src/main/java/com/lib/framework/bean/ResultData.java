/*
 * Generic envelope whose data type is chosen by each call.
 */
package com.lib.framework.bean;

/**
 * 服务器返回的统一结构:code为1表示成功,其余为错误码(4000表示无数据,10/11表示登录失效),msg为提示,data为数据
 */
public class ResultData<T> {
    public int code;
    public String msg;
    public T data;
}
