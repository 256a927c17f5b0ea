/*
 * Unwraps a ResultData envelope to its data field, for use as an RxJava 1 map function.
 */
package com.lib.framework.service.configure;

import com.lib.framework.bean.ResultData;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<ResultData<T>, T> {
    @Override
    public T call(ResultData<T> result) {
        return extractData(result);
    }

    public T extractData(ResultData<T> result) {
        return result.data;
    }
}
