package com.lib.framework;

/**
 * 类说明:框架常量
 */
public class C {
    //验证码倒计时(秒)
    public static final int cacheTimeoutSeconds = 60;
}
