/*
 * Reusable Observable transformers for the app's Rx chains: switching threads, unwrapping server
 * results into their data or an error, and dropping empty values while showing an empty page.
 */
package com.lib.framework.utils.rxandroid;

import android.os.Handler;
import android.os.Looper;

import com.lib.framework.bean.ResultData;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.xInterface.IIsEmptyView;

import java.util.Collection;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明:Rx的通用转换
 */
public class RxUtil {

    /**
     * 在io线程执行,在主线程回调
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出ResultData中的数据;code不为1时发出ServerException(code, msg),如无数据时的4000
     */
    public static <T> Observable.Transformer<ResultData<T>, T> handleResult() {
        return observable -> observable.flatMap(result -> {
            // A code of 1 is the only success; any other code, e.g. 0 with msg "fail", becomes
            // onError with ServerException(0, "fail") and the data is ignored.
            if (result.code == 1) {
                return Observable.just(result.data);
            }
            return Observable.error(new ServerException(result.code, result.msg));
        });
    }

    /**
     * 数据为空(null、空字符串、空列表)时在主线程显示空页面,并且不再向下传递
     */
    public static <T> Observable.Transformer<T, T> handleEmpty(IIsEmptyView emptyView) {
        return observable -> observable.filter(data -> {
            // Only null, zero-length CharSequences and empty Collections count as empty; an empty
            // Map or array passes through.
            boolean isEmpty = data == null
                    || (data instanceof CharSequence && ((CharSequence) data).length() == 0)
                    || (data instanceof Collection && ((Collection) data).isEmpty());
            if (isEmpty) {
                // The filter runs on whatever thread emits, so showEmpty is posted to the main
                // looper instead of being called directly.
                new Handler(Looper.getMainLooper()).post(emptyView::showEmpty);
            }
            return !isEmpty;
        });
    }
}
