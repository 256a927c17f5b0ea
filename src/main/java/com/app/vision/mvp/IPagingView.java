/*
 * View contract for paged lists: the presenter gives it the adapter and reports page sizes, named
 * load states and footer state types.
 */
package com.app.vision.mvp;

import com.lib.framework.IC;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface IPagingView extends IBaseView
{
    void showPageSize(int size);
    void setAdapter(MultiTypeAdapter adapter);
    void showState(String state);
    void showStateView(@IC.showStateView String type);
}
