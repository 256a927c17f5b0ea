/*
 * Groups three callback interfaces: an empty marker, one that supplies display text, and one that
 * receives a typed value.
 */
package com.lib.framework;

/**
 * 类说明:通用回调接口
 */
public class Interceptor {

    //实现此接口的presenter自己给列表设置adapter
    public interface INoAdvanceInit {
    }

    //取得条目显示的文字
    public interface IgetDataTypeInfo {
        String getInfo();
    }

    //回传选中的值
    public interface IsetDataTypeInfo<T> {
        void setInfo(T info);
    }
}
