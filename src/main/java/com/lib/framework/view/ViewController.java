/*
 * Base class for a self-contained piece of a page: initViews inflates its layout into a container,
 * and setData then fills it through bindData.
 */
package com.lib.framework.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类说明:页面中一块独立的视图,加到容器中后用数据填充
 */
public abstract class ViewController<T> {

    protected Context mContext;

    public ViewController(Context context) {
        this.mContext = context;
    }

    /**
     * 把视图加到容器中
     */
    public void initViews(ViewGroup container) {
        // attachToRoot is false so that the container's LayoutParams are generated from the XML,
        // and addView attaches the view explicitly.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), container, false);
        container.addView(view);
        initViews(view);
    }

    public void setData(T data) {
        bindData(data);
    }

    /**
     * Only drops the Context; views already added stay in the container.
     */
    public void release() {
        mContext = null;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void bindData(T data);
}
