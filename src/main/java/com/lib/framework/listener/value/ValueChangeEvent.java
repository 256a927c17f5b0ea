/*
 * Event carrying a value. EventObject rejects a null source with IllegalArgumentException, while
 * the value may be null.
 */
package com.lib.framework.listener.value;

import java.util.EventObject;

/**
 * 类说明:值变化事件，包含源(必选)和值对象(可选)
 */

public class ValueChangeEvent extends EventObject {

    // 值对象
    private Object value;

    // 因为源不能为空所以必须在构造函数中指定源
    public ValueChangeEvent(Object source, Object value) {
        super(source);
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

}
