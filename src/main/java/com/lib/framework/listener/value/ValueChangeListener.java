/*
 * Receives each ValueChangeEvent that a ListenerRegister dispatches.
 */
package com.lib.framework.listener.value;

/**
 * 类说明:  值变化监听者
 */

public interface ValueChangeListener {
    void onValueChanged(ValueChangeEvent event);
}
