/*
 * Fragment base class that inflates its layout through data binding. Once the view exists, it runs
 * initView, attaches the presenter and calls initData. The presenter is detached in onDestroyView,
 * so attach and detach follow the view's lifecycle rather than the fragment's.
 */
package com.lib.framework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.utils.rxLifecycler.support.RxFragment;

import javax.inject.Inject;

/**
 * 类说明:使用DataBinding、由Dagger注入Presenter的Fragment基类
 */
public abstract class BaseDataBindingFragment<T extends BasePresenter, B extends ViewDataBinding> extends RxFragment {

    @Inject
    protected T presenter;

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注入presenter
        initView();
        // Runs again each time the view is recreated, pairing with the detach in onDestroyView.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    protected FragmentModule createFragmentModule() {
        return new FragmentModule(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);
}
