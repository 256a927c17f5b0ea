/*
 * Confirms a recommender with the server and holds the doctor info for that screen.
 * submitRecommend posts the code as "user_id" under "add_recommend", shows the view's loading
 * indicator while the call runs, and calls onConfirmSuccess once a result passes
 * RxUtil.handleResult; errors go to RxErrorAction. doctorInfo is plain state set and read by
 * callers; the request does not use it.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.RecommenderConfirmView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 推荐人确认
 */
public class RecommenderConfirmPresenter extends RxPresenter<RecommenderConfirmView> {

    private DoctorInfoModel doctorInfo;

    @Autowired
    HomeApiService apiService;

    @Inject
    public RecommenderConfirmPresenter() {
        // Fills apiService; without it submitRecommend would find apiService null.
        ARouter.getInstance().inject(this);
    }

    public void submitRecommend(String mRecommendCode) {
        addSubscription(apiService.getApiService()
                .requestMallGroup("add_recommend", new Ason()
                        .put("user_id", mRecommendCode).toString())
                .compose(RxUtil.<String> handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the terminate callback, so the dialog closes on both success and
                        // error.
                        view.hideLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // The server's string result is not read; reaching this call is what
                        // counts as success.
                        view.onConfirmSuccess();
                    }
                }, new RxErrorAction()));
    }

    public DoctorInfoModel getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
    }
}
