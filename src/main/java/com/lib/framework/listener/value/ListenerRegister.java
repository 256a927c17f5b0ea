/*
 * Keeps listeners in a Vector and calls each one in the order added. Both add and dispatch's copy
 * lock on the register. Listeners then run outside the lock, on the caller's thread.
 */
package com.lib.framework.listener.value;

import java.util.Vector;

/**
 * 类说明:监听者管理
 */

public class ListenerRegister {
    private Vector<ValueChangeListener> listeners;

    public ListenerRegister() {
        listeners = new Vector<>();
    }

    public synchronized void add(ValueChangeListener l) {
        listeners.addElement(l);
    }

   public void dispatch(ValueChangeEvent event) {

        Vector<ValueChangeListener> cloneVector;

        // Copying under the lock lets listeners call add during a dispatch; anything added then
        // only receives the next event, and a listener added twice is called twice.
        synchronized (this) {
            cloneVector = (Vector<ValueChangeListener>) listeners.clone();
        }

        for (int i = 0; i < cloneVector.size(); i++) {

            ((ValueChangeListener) cloneVector.elementAt(i))
                    .onValueChanged(event);

        }

    }
}
