package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;
import com.lib.framework.bean.DoctorInfoModel;

import java.util.List;

/**
 * Paged view for choosing a doctor; goToPayment takes the submit model JSON along with the chosen
 * doctors.
 */
public interface QAndASelectDoctorView extends IPagingView {

    void goToPayment(String submitModel, List<DoctorInfoModel> doctors);

    void hideLoading();

    void showLoading();
}
