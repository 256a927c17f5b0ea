/*
 * Paged view that also shows doctor info and a follow state flag.
 */
package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;
import com.lib.framework.bean.DoctorInfoModel;

public interface ExpertInfoView extends IPagingView {

    void showDoctorInfo(DoctorInfoModel model);

    void showFollowState(boolean unfollowed);

}
