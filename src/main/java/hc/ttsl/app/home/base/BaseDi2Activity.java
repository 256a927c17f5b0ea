/*
 * Base activity for data binding MVP screens that can build a Dagger ActivityComponent from the
 * module that createActivityModule supplies.
 */
package hc.ttsl.app.home.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity;
import com.lib.framework.base.mvp.BasePresenter;

import hc.ttsl.app.home.di.component.ActivityComponent;
import hc.ttsl.app.home.di.component.DaggerActivityComponent;

/**
 * 本项目框架基类
 */
public abstract class BaseDi2Activity<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingActivity<T, B> {

    /**
     * 创建用于注入的 ActivityComponent
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call; nothing is cached.
        return DaggerActivityComponent.builder()
                .activityModule(createActivityModule())
                .build();
    }
}
