/*
 * Static helper that sets a RecyclerView's adapter from a single call.
 */
package com.lib.framework.utils.databinding;

import android.support.v7.widget.RecyclerView;

/**
 * 类说明:布局中列表的adapter绑定
 */
public class AdapterBinding {

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
