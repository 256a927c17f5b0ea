package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;
import com.lib.framework.bean.DoctorInfoModel;

import java.util.List;

/**
 * Paged view for choosing a doctor; showDoctors takes the button label along with the list.
 */
public interface QAndASelectDoctorView extends IPagingView {

    void showDoctors(String button_text, List<DoctorInfoModel> mDoctors);

    void clearDoctors();

    void showNoDoctor();
}
