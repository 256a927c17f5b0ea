/*
 * Abstract activity base over BaseDataBindingActivity that adds getActivityComponent, which builds
 * a new Dagger ActivityComponent on each call from the module that createActivityModule returns.
 */
package hc.ttsl.app.login.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity;
import com.lib.framework.base.mvp.BasePresenter;

import hc.ttsl.app.login.di.component.ActivityComponent;
import hc.ttsl.app.login.di.component.DaggerActivityComponent;

/**
 * 本项目框架基类
 */
public abstract class BaseDi2Activity<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingActivity<T, B> {
  protected ActivityComponent getActivityComponent() {
    return DaggerActivityComponent.builder()
            .activityModule(createActivityModule())
            .build();
  }
}
