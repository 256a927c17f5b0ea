/*
 * Abstract data-binding fragment base that builds its Dagger fragment component from the module
 * returned by the inherited createFragmentModule.
 */
package com.app.vision.base;

import android.databinding.ViewDataBinding;

import com.app.vision.di.component.DaggerFragmentComponent;
import com.app.vision.di.component.FragmentComponent;
import com.lib.framework.base.BaseDataBindingFragment;
import com.lib.framework.base.mvp.BasePresenter;

public abstract class BaseDi2Fragment<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingFragment<T, B> {

    /**
     * Each call builds a fresh component, so callers must keep the result to reuse one instance.
     */
    protected FragmentComponent createFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .fragmentModule(createFragmentModule())
                .build();
    }
}
