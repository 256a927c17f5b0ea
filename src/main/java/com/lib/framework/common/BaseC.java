package com.lib.framework.common;

/**
 * 类说明:公共常量
 */
public class BaseC {

    /**
     * 服务器地址,取系统属性"ttsl.server",默认本机回环;须在Retrofit创建(RetrofitService初始化)之前设置
     */
    public static String visionPath = System.getProperty("ttsl.server", "http://127.0.0.1:8080/");

    /**
     * 网页地址(协议、说明等页面)
     */
    public static String businessPath = visionPath + "html/";

    /**
     * 数据缓存目录名
     */
    public static String dataDir = "ttsl_data";
}
