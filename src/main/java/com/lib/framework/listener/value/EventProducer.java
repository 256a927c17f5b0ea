/*
 * Stores one value and sends a ValueChangeEvent to every registered listener through its
 * ListenerRegister whenever setValue counts the value as changed.
 */
package com.lib.framework.listener.value;

/**
 * 类说明: 值的事件派发者
 */

public class EventProducer {

    private Object value;

    ListenerRegister listenerRegister = new ListenerRegister();

    public void setValue(Object value) {
        // Compares by reference: a null stored value always fires, equal but distinct objects
        // fire, and the same instance set twice fires only once.
        if (this.value == null || this.value != value) {
            this.value = value;
            dispatchEvent(new ValueChangeEvent(this, this.value));
        }
    }

    public void addListener(ValueChangeListener listener) {
        listenerRegister.add(listener);
    }

    public void dispatchEvent(ValueChangeEvent event) {
        listenerRegister.dispatch(event);
    }

}
