/*
 * Base class for a piece of a page built with DataBinding: initView inflates the binding into a
 * container, and setData stores the model and calls bindData. Subscriptions and event-bus
 * registrations made through the helpers live until release(), which clears them and unbinds.
 */
package com.lib.framework.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.framework.base.RxManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类说明:页面中一块使用DataBinding的独立视图,加到容器中后用数据填充
 */
public abstract class ViewControllerByDataBinding<T, B extends ViewDataBinding> {

    protected Context context;

    protected B binding;

    private T model;

    private final RxManager rxManager = new RxManager();

    private CompositeSubscription mCompositeSubscription;

    public ViewControllerByDataBinding(Context context) {
        this.context = context;
    }

    /**
     * 把视图加到容器中
     */
    public void initView(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, false);
        container.addView(binding.getRoot());
        initView(binding.getRoot());
    }

    public void setData(T data) {
        // Stored before bindData, so getModel() already returns the new data inside bindData.
        this.model = data;
        bindData(data);
    }

    public T getModel() {
        return model;
    }

    //事件总线,release时取消订阅
    protected RxManager getRxBus() {
        return rxManager;
    }

    //release时取消订阅
    protected void addSubscription(Subscription subscription) {
        // Created on first use, so a controller that never subscribes holds no composite.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    //页面的onActivityResult转给这里
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        if (mCompositeSubscription != null) {
            // clear() unsubscribes everything but leaves the composite usable for later additions.
            mCompositeSubscription.clear();
        }
        rxManager.clear();
        // binding stays null when initView was never called.
        if (binding != null) {
            binding.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void bindData(T data);
}
