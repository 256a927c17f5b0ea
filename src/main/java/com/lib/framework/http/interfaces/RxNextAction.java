/*
 * Rx next callback that casts each item to T and passes it to handleNext, which does nothing
 * unless a subclass overrides it.
 */
package com.lib.framework.http.interfaces;

import rx.functions.Action1;

public class RxNextAction<T> implements Action1 {
    @Override
    public void call(Object args) {
        T t = (T) args;
        handleNext(t);
    }

    public void handleNext(T t) {

    }
}
