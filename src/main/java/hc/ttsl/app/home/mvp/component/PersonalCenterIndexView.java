package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.DoctorInfoModel;

/**
 * Shows, hides or reports an error for doctor info.
 */
public interface PersonalCenterIndexView extends IBaseView {
    void showDoctorInfo(DoctorInfoModel doctorInfo);
    void hideDoctorInfo();
    void onDoctorInfoError();
}
