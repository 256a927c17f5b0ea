package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.DoctorInfoModel;

/**
 * Shows the recommending doctor, or shows and hides the loading dialog.
 */
public interface RecommenderView extends IBaseView {
    void showRecommender(DoctorInfoModel doctor);
    void hideLoading();
    void showLoading();
}
