/*
 * Shared view contract for paged lists: the presenter hands it the adapter, then reports loaded
 * counts, full-screen states and footer states.
 */
package com.app.business.mvp;

import com.lib.framework.IC;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * PageLoading的View接口<br/>
 * 将显示的Adapter,ErrorView等接口统一
 */
public interface IPagingView extends IBaseView {

    void setAdapter(MultiTypeAdapter adp);

    void onPageLoaded(int loadCount);

    /** 显示ErrorView,LoadingView */
    void showState(String type);

    /**
     * Footer加载数据
     */
    void showFooter(@IC.showStateView String type);
}
