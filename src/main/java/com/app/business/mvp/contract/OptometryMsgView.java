package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

/**
 * 商家基本信息
 */
public interface OptometryMsgView extends IBaseView {

}
