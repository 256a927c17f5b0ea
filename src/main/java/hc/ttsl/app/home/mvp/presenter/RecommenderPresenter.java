/*
 * Fetches one recommender's details by code and passes them to the RecommenderView, with a loading
 * state shown while the request runs. loadUserRecommend builds the request body as JSON with the
 * code under groom_code. showRecommender may set the type on the result before display. The nested
 * Action classes make the same view calls as standalone objects, and each needs its presenter
 * field assigned before call.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.RecommenderView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class RecommenderPresenter extends RxPresenter<RecommenderView> {

    @Autowired
    HomeApiService apiService;

    @Inject
    public RecommenderPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadUserRecommend(String grooCode, String type) {
        // The loading dialog shows on subscribe and hides on terminate; the subscription goes
        // through addSubscription so the base presenter can unsubscribe it.
        addSubscription(
                apiService.getApiService().getDoctorDetail("get_user_recommend", new Ason().put("groom_code", grooCode).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showLoading())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(doctorInfoModel -> showRecommender(type, (DoctorInfoModel) doctorInfoModel), new RxErrorAction()));
    }

    void showLoading() {
        view.showLoading();
    }

    void hideLoading() {
        view.hideLoading();
    }

    void showRecommender(String type, DoctorInfoModel recommender) {
        // A type equal to "-1" leaves the model's own type as it is. Any other value, including
        // null, replaces it.
        if (!TextUtils.equals("-1", type)) {
            recommender.setType(type);
        }
        view.showRecommender(recommender);
    }

    /**
     * Shows a doctor's details on the presenter's view after copying its doctor id into the id
     * field.
     */
    static class ShowRecommenderAction implements Action1 {

        /**
         * This must be assigned before call, which reads presenter.view through it.
         */
        RecommenderPresenter presenter;

        public void showDoctorDetail(DoctorInfoModel doctor) {
            // The doctor_id is copied into id before the model reaches the view.
            doctor.setId(doctor.getDoctor_id());
            presenter.view.showRecommender(doctor);
        }

        @Override
        public void call(Object o) {
            showDoctorDetail((DoctorInfoModel) o);
        }
    }

    /**
     * Hides the loading dialog on the presenter's view.
     */
    static class HideLoadingAction implements Action0 {

        RecommenderPresenter presenter;

        @Override
        public void call() {
            presenter.view.hideLoading();
        }
    }

    /**
     * Shows the loading dialog on the presenter's view.
     */
    static class ShowLoadingAction implements Action0 {

        RecommenderPresenter presenter;

        @Override
        public void call() {
            presenter.view.showLoading();
        }
    }
}
