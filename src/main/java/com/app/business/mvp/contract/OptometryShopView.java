package com.app.business.mvp.contract;

import com.app.business.mvp.IPagingView;

/**
 * 商家列表
 */
public interface OptometryShopView extends IPagingView {

}
