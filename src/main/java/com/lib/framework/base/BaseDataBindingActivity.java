/*
 * Activity base class that inflates the subclass's layout through data binding and runs a fixed
 * startup order: status bar setup, content view, initView, presenter attach, then initData. The
 * presenter is detached again in onDestroy, and replaceFragment swaps a fragment in one call.
 */
package com.lib.framework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 类说明:使用DataBinding、由Dagger注入Presenter的Activity基类
 */
public abstract class BaseDataBindingActivity<T extends BasePresenter, B extends ViewDataBinding> extends RxAppCompatActivity {

    @Inject
    protected T presenter;

    protected B binding;

    protected RxAppCompatActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initStatusBar(savedInstanceState);
        // The binding exists from this point on, so initView and initData can use its view fields.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // 注入presenter
        initView();
        // The presenter is set only if initView injected it. Without injection, nothing is
        // attached, and onDestroy skips detaching for the same reason.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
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
        // commitAllowingStateLoss does not throw after the activity's state has been saved, but a
        // change committed then can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置状态栏,在setContentView之前调用,默认使用主题的状态栏
     */
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);
}
