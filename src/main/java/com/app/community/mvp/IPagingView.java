/*
 * View side of a paged list: receives the adapter, the loaded count, full-screen states and footer
 * load states.
 */
package com.app.community.mvp;

import com.lib.framework.IC;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface IPagingView extends IBaseView {

    void setLoadedCount(int count);

    void setAdapter(MultiTypeAdapter adapter);

    void showState(String state);

    void showLoadState(@IC.showStateView String state);

}
