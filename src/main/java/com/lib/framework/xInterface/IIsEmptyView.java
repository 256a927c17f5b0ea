/*
 * Declares one no-argument method, showEmpty, that implementing views supply.
 */
package com.lib.framework.xInterface;

//界面状态显示策略（空页面，错误页面，网络错误页面）
public interface IIsEmptyView {
    void showEmpty();
}
