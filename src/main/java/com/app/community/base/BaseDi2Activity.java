/*
 * Base activity for data-bound MVP screens. It builds a Dagger ActivityComponent from the module
 * returned by createActivityModule, so subclasses can inject themselves.
 */
package com.app.community.base;

import android.databinding.ViewDataBinding;

import com.app.community.di.component.ActivityComponent;
import com.app.community.di.component.DaggerActivityComponent;
import com.lib.framework.base.BaseDataBindingActivity;
import com.lib.framework.base.mvp.BasePresenter;

public abstract class BaseDi2Activity<T extends BasePresenter,B extends ViewDataBinding> extends BaseDataBindingActivity<T,B> {

    /**
     * 创建用于注入的 ActivityComponent
     */
    protected ActivityComponent getActivityComponent(){
        // A new component is built on every call; nothing here caches it.
        return DaggerActivityComponent.builder()
                .activityModule(createActivityModule())
                .build();
    }
}
