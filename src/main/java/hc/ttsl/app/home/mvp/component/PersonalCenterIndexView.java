package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.DoctorInfoModel;

/**
 * Shows the recommender's doctor info, or shows and hides the loading dialog.
 */
public interface PersonalCenterIndexView extends IBaseView {
    void showDoctorInfo(DoctorInfoModel doctorInfo);
    void hideLoading();
    void showLoading();
}
