/*
 * Abstract data-binding activity base that builds its Dagger activity component from the module
 * the superclass supplies, and hides the shared dialog when the activity is destroyed.
 */
package com.app.vision.base;

import android.databinding.ViewDataBinding;

import com.app.vision.di.component.ActivityComponent;
import com.app.vision.di.component.DaggerActivityComponent;
import com.lib.framework.base.BaseDataBindingActivity;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.view.help.DialogHelp;

public abstract class BaseDi2Activity<T extends BasePresenter, B extends ViewDataBinding> extends BaseDataBindingActivity<T, B> {

    /**
     * Builds a new component on each call, so a caller that needs a single instance must keep the
     * result.
     */
    protected ActivityComponent createActivityComponent() {
        return DaggerActivityComponent.builder()
                .activityModule(createActivityModule())
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and hides whatever dialog DialogHelp.init() returns.
        DialogHelp.init().hide();
    }
}
