/*
 * Photo screen view that shows an InTotalBean total and a state given as text.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.InTotalBean;
import com.lib.framework.base.mvp.IBaseView;

public interface BusinessPhotoView extends IBaseView {
    void showTotal(InTotalBean total);

    void showState(String msg);
}
