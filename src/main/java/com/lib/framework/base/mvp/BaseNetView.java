package com.lib.framework.base.mvp;

/**
 * 类说明:需要网络数据的View
 */
public interface BaseNetView extends IBaseView {
}
