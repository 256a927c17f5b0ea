/*
 * A list row for the net error layout, bound under the item variable; onClickByNet forwards the
 * clicked view to the retry listener given at construction and does nothing when that listener is
 * null.
 */
package com.lib.view.adapter.item;

import android.view.View;

import com.lib.view.BR;
import com.lib.view.R;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * "网络异常，点击重试" row; a tap on it goes to the listener given.
 */
public class NetErrorItem implements MultiTypeAdapter.IItem {

    private View.OnClickListener onRetry;

    public NetErrorItem(View.OnClickListener onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_net_error;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public void onClickByNet(View view) {
        if (onRetry != null) {
            onRetry.onClick(view);
        }
    }
}
