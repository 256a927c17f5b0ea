/*
 * Couples a presenter generic over this View with an IBaseView subtype that declares no methods.
 */
package com.app.vision.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface ListViewStateLoadingContract {
    public interface Presenter extends BasePresenter<View> {

    }

    public interface View extends IBaseView {

    }
}
