package com.lib.framework.bean;

/**
 * 数据bean的基类
 */
public class BaseData {
}
