/*
 * Base fragment for data-bound MVP screens. It builds a Dagger FragmentComponent from
 * createFragmentModule and, once its view exists, connects the dismiss event of DialogHelp.init()
 * to the presenter's onStop.
 */
package com.app.community.base;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.community.di.component.DaggerFragmentComponent;
import com.app.community.di.component.FragmentComponent;
import com.lib.framework.base.BaseDataBindingFragment;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.view.help.DialogHelp;

public abstract class BaseDi2Fragment<T extends BasePresenter,B extends ViewDataBinding> extends BaseDataBindingFragment<T,B> {

    /**
     * 创建用于注入的 FragmentComponent
     */
    protected FragmentComponent getFragmentComponent(){
        // A new component is built on each call rather than cached.
        return DaggerFragmentComponent.builder()
                .fragmentModule(createFragmentModule())
                .build();
    }

    /**
     * 对话框关闭时通知 presenter
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set again on every onViewCreated. It reads the presenter field when a
        // dialog is dismissed, so presenter must be non-null by then.
        DialogHelp.init().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onStop();
            }
        });
    }
}
