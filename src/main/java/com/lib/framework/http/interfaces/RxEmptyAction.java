/*
 * Rx callback that shows an empty-state view when a request result, or its payload, is null.
 */
package com.lib.framework.http.interfaces;

import com.lib.framework.bean.ResultData;
import com.lib.framework.utils.T;
import com.lib.framework.xInterface.IIsEmptyView;

import rx.Observable;
import rx.functions.Action1;

public class RxEmptyAction implements Action1 {

    private IIsEmptyView emptyView;

    public RxEmptyAction(IIsEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void call(Object args) {
        // The argument must be a ResultData, or this cast throws ClassCastException.
        ResultData data = (ResultData) args;
        handleEmpty(data);
    }


    public void handleEmpty(ResultData<T> data) {
        // A null result and a result whose data field is null both count as empty. Any other
        // result passes without effect.
        if (data == null || data.data == null) {
            emptyView.showEmpty();
            Observable.error(new NullPointerException());
        }
    }

}
