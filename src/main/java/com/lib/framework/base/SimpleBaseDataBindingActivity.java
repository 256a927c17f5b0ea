/*
 * Base activity built on data binding. onCreate runs initStatusBar, inflates the layout into
 * binding with DataBindingUtil, then calls initEventAndData, so binding is non-null from
 * initEventAndData onward. finish() hides the soft keyboard first, onDestroy clears the event-bus
 * subscriptions, and replaceFragment swaps a fragment into a container.
 */
package com.lib.framework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;
import com.lib.utils.BaseUtils;

/**
 * 类说明:使用DataBinding、没有Presenter的Activity基类
 */
public abstract class SimpleBaseDataBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity {

    protected B binding;

    protected RxAppCompatActivity activity;

    protected RxManager rxManager = new RxManager();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initStatusBar(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initEventAndData(savedInstanceState);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    //隐藏软键盘
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no keyboard target, so nothing is hidden.
        if (view != null) {
            BaseUtils.hideKeyboard(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        rxManager.clear();
        super.onDestroy();
    }

    /**
     * 在容器中替换Fragment
     */
    protected void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Committing with state loss allowed lets the replace go through even after the activity
        // state was saved, at the cost that it may be missing when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置状态栏,在setContentView之前调用,默认使用主题的状态栏
     */
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData(Bundle savedInstanceState);
}
