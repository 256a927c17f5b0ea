/*
 * Groups one view interface that adds no methods to IBaseView.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface CaseHistoryContract {
    public interface View extends IBaseView {
    }
}
