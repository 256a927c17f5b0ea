/*
 * Abstract fragment base over BaseDataBindingFragment whose getFragmentComponent builds a new
 * Dagger FragmentComponent on each call from the module createFragmentModule returns.
 */
package hc.ttsl.app.login.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingFragment;
import com.lib.framework.base.mvp.BasePresenter;

import hc.ttsl.app.login.di.component.DaggerFragmentComponent;
import hc.ttsl.app.login.di.component.FragmentComponent;

/**
 * 本项目框架基类
 */
public abstract class BaseDiFragment<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingFragment<T, B> {
  protected FragmentComponent getFragmentComponent() {
    return DaggerFragmentComponent.builder().fragmentModule(createFragmentModule()).build();
  }
}
