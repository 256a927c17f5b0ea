/*
 * Order screen view that adds nothing to the base view contract.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface BusinessOrderView extends IBaseView {

}
