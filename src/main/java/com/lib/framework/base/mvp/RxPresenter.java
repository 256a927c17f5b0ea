/*
 * Presenter holding its view, an event bus and a lazily created set of request subscriptions.
 * onStop only cancels requests. detachView also clears the bus subscriptions and drops the view
 * reference, so view is null afterwards.
 */
package com.lib.framework.base.mvp;

import com.lib.framework.base.RxManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类说明:基于Rx的Presenter,管理请求的订阅和事件
 */
public class RxPresenter<T extends IBaseView> implements BasePresenter<T> {

    public T view;

    public RxManager rxManager = new RxManager();

    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // clear() leaves the composite usable, so requests added after onStop are still
            // tracked.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.view = view;
        onViewAttached();
    }

    //view已设置
    public void onViewAttached() {
    }

    @Override
    public void detachView() {
        unSubscribe();
        rxManager.clear();
        this.view = null;
    }

    @Override
    public void onStop() {
        unSubscribe();
    }
}
