/*
 * Fetches the recommended doctor's info and shows it in a PersonalCenterIndexView. The constructor
 * has ARouter fill apiService, and loadRecommend depends on that step having run. The request
 * passes through RxUtil's result handling and schedulers, brackets itself with the view's loading
 * indicator, and is handed to addSubscription.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.PersonalCenterIndexView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 个人中心首页
 */
public class PersonalCenterIndexPresenter extends RxPresenter<PersonalCenterIndexView> {

    @Autowired
    HomeApiService apiService;

    @Inject
    public PersonalCenterIndexPresenter() {
        // Must run before any request; without it apiService stays null and loadRecommend cannot
        // build its call.
        ARouter.getInstance().inject(this);
    }

    public void loadRecommend(String mRecommendCode) {
        addSubscription(apiService.getApiService()
                .getDoctorInfo("get_be_recommend")
                .compose(RxUtil.<DoctorInfoModel> handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown as soon as the request is subscribed, before any response arrives.
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the terminate callback, so the dialog closes after both success
                        // and error.
                        view.hideLoading();
                    }
                })
                .subscribe(new Action1<DoctorInfoModel>() {
                    @Override
                    public void call(DoctorInfoModel model) {
                        // Reached only when handleResult lets a model through; errors go to
                        // RxErrorAction instead and skip this call.
                        view.showDoctorInfo(model);
                    }
                }, new RxErrorAction()));
    }
}
