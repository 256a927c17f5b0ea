/*
 * View that receives a QAndADetailsModel and screen state strings.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.QAndADetailsModel;

public interface QAndADetails2View extends IBaseView {

    void showDetails(QAndADetailsModel model);

    void showState(String state);

}
