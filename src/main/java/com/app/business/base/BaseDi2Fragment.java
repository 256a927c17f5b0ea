/*
 * Gives data-binding fragments with presenter type T and binding type B a FragmentComponent that
 * Dagger builds for them.
 */
package com.app.business.base;

import android.databinding.ViewDataBinding;

import com.app.business.di.component.DaggerFragmentComponent;
import com.app.business.di.component.FragmentComponent;
import com.lib.framework.base.BaseDataBindingFragment;
import com.lib.framework.base.mvp.BasePresenter;

/**
 * Base fragment that builds its Dagger FragmentComponent from the module supplied by the parent
 * class.
 */
public abstract class BaseDi2Fragment<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingFragment<T, B> {

    /**
     * 创建用于注入的 FragmentComponent
     */
    protected FragmentComponent createComponent() {
        // Each call builds a new component from whatever createFragmentModule returns, so a
        // subclass changes what gets injected by overriding that method.
        return DaggerFragmentComponent.newBuilder()
                .setModule(createFragmentModule())
                .build();
    }
}
