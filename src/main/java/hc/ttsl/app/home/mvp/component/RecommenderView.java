package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.DoctorInfoModel;

/**
 * Shows the recommending doctor, a loading state, or an error.
 */
public interface RecommenderView extends IBaseView {
    void showRecommender(DoctorInfoModel doctor);
    void showRecommenderLoading();
    void onRecommenderError();
}
