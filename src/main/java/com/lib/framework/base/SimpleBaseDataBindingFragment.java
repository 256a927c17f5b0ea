/*
 * Base fragment built on data binding. onCreateView inflates getLayoutId() into mViewBinding and
 * returns its root, then onViewCreated calls initEventAndData, so the binding is ready there.
 * onDestroy clears the event-bus subscriptions.
 */
package com.lib.framework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.framework.utils.rxLifecycler.support.RxFragment;

/**
 * 类说明:使用DataBinding、没有Presenter的Fragment基类
 */
public abstract class SimpleBaseDataBindingFragment<B extends ViewDataBinding> extends RxFragment {

    protected B mViewBinding;

    protected RxManager mRxManager = new RxManager();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
    }

    @Override
    public void onDestroy() {
        mRxManager.clear();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
