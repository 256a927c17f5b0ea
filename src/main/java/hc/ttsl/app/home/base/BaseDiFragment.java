/*
 * Fragment counterpart of BaseDi2Activity: builds a Dagger FragmentComponent from
 * createFragmentModule through the builder's setModule.
 */
package hc.ttsl.app.home.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingFragment;
import com.lib.framework.base.mvp.BasePresenter;

import hc.ttsl.app.home.di.component.DaggerFragmentComponent;
import hc.ttsl.app.home.di.component.FragmentComponent;

/**
 * 本项目框架基类
 */
public abstract class BaseDiFragment<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingFragment<T, B> {

    /**
     * 创建用于注入的 FragmentComponent
     */
    protected FragmentComponent getFragmentComponent() {
        // Each call builds a fresh component; none is stored on the fragment.
        return DaggerFragmentComponent.builder()
                .setModule(createFragmentModule())
                .build();
    }
}
