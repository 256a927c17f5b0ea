/*
 * Base activity without data binding. onCreate sets the layout from getLayoutId() before calling
 * initEventAndData, so subclasses can look up views there, and onDestroy clears the event-bus
 * subscriptions before the parent teardown. openActivity either pushes a fragment inside this
 * activity or starts another activity by Intent.
 */
package com.lib.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 类说明:不使用DataBinding、没有Presenter的Activity基类
 */
public abstract class SimpleBaseActivity extends RxAppCompatActivity {

    protected RxAppCompatActivity activity;

    protected RxManager rxManager = new RxManager();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        rxManager.clear();
        super.onDestroy();
    }

    /**
     * 打开页面: Fragment类在本Activity中打开,Activity类用Intent打开
     *
     * @param isFinish 打开后是否关闭当前页面
     */
    protected void openActivity(Class<?> cls, boolean isFinish) {
        // A class implementing ISupportFragment is built through its no-argument constructor and
        // pushed here, and isFinish picks startWithPop over start; any other class is treated as
        // an Activity.
        if (ISupportFragment.class.isAssignableFrom(cls)) {
            try {
                ISupportFragment fragment = (ISupportFragment) cls.newInstance();
                // 与newInstance(...)创建的一样带参数Bundle
                ((Fragment) fragment).setArguments(new Bundle());
                if (isFinish) {
                    startWithPop(fragment);
                } else {
                    start(fragment);
                }
            } catch (InstantiationException | IllegalAccessException e) {
                // A class without an accessible no-argument constructor fails here, with its name
                // as the message and the reflection error as the cause.
                throw new IllegalArgumentException(cls.getName(), e);
            }
        } else {
            startActivity(new Intent(this, cls));
            if (isFinish) {
                finish();
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData(Bundle savedInstanceState);
}
