package com.lib.framework.base.mvp;

/**
 * 类说明:分页列表的presenter,请求出错或没有数据时回调
 */
public interface IPagingPresenter {
    //请求出错,继续/回退分页
    void onLoadFailed();

    //没有数据
    void onNoData();
}
