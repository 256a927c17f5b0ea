/*
 * Pairs a presenter typed to this View with a view that only inherits BaseNetView and declares no
 * methods of its own.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

/**
 * 定义可能要用到的View层需要实现的接口
 * 通常接口的命名是：Model + Presenter + View
 *
 */
public interface Contract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends BaseNetView {

    }
}
