/*
 * Presenter lifecycle contract: attachView before use, detachView at the end, onStop to halt work.
 */
package com.lib.framework.base.mvp;

/**
 * 类说明:MVP中Presenter的基础接口
 */
public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();

    //停止进行中的请求
    void onStop();
}
