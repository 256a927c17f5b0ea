/*
 * Logs the user out and then tells the SetContract view. With a network it goes through the
 * server; without one it works only locally. Online, the sign_out response first deletes all
 * stored user info and clears the islogin preference, then onLogout is called. Separately, if a
 * user id is on record, a push registration call is wrapped in an Observable and retried, and both
 * its result and its failure reset the XGPUTH_TOKEN flag. Offline, the user-info table is cleared
 * reactively, islogin is set false, and onLogout follows.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.BaseApp;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.NetworkUtil;
import com.lib.view.rx.RetryWithDelay;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.SetContract;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class SetPresenter extends RxPresenter<SetContract.View> implements SetContract.Presenter {

    /**
     * Kept only for registerPush, which passes it to the push manager.
     */
    private Activity activity;
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;
    @Autowired
    HomeApiService apiService;

    @Inject
    public SetPresenter(Activity activity) {
        this.activity = activity;
        ARouter.getInstance().inject(this);
    }


    public void logout() {
        if (NetworkUtil.isNetworkAvailable(BaseApp.getInstance().getContext())) {
            // Both doOnNext steps run before the subscriber, so user data and the login flag are
            // already cleared when the view gets onLogout. An error from the request skips them
            // and goes to RxErrorAction.
            addSubscription(apiService.getApiService()
                    .requestMember("sign_out", null)
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers())
                    .doOnNext(s -> GreenDaoManager.getInstance().getSession().getUserInfoDao().deleteAll())
                    .doOnNext(response -> clearLoginFlag((String) response))
                    .subscribe(response -> showLogoutSuccess((String) response), new RxErrorAction()));
            //清除推送token
            if (!TextUtils.isEmpty(UserInfoHelp.getUserInfo().getUser_id())) {
                // registerPush adapts the callback API into an Observable. RetryWithDelay
                // resubscribes after a failure, which calls registerPush again.
                Observable.create(subscriber -> registerPush(subscriber))
                        .retryWhen(new RetryWithDelay(3, 300))
                        .compose(RxUtil.applySchedulers())
                        .subscribe(o -> clearPushToken(o), throwable -> onPushError((Throwable) throwable));
            }
        } else {
            // No server call is made here. The rx deleteAll emits once after the table is cleared,
            // and that emission drives the flag reset and the view callback.
            GreenDaoManager.getInstance().getSession().getUserInfoDao().rx().deleteAll()
                    .doOnNext(new Action1() {
                        @Override
                        public void call(Object o) {
                            // The emitted Void is only a completion signal, and its value is
                            // ignored.
                            markLoggedOut((Void) o);
                        }

                        public void markLoggedOut(Void vs) {
                            sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").set(false);
                        }
                    })
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            notifyLogout((Void) o);
                        }

                        public void notifyLogout(Void vs) {
                            view.onLogout();
                        }
                    });
        }
    }

    /**
     * The response string is not used; only its arrival triggers the reset.
     */
    void clearLoginFlag(String rs) {
        sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").set(false);
    }

    void showLogoutSuccess(String rs) {
        view.onLogout();
    }

    /**
     * On success it emits the callback's object and then completes. On failure it signals a
     * ServerException with code 40001 plus the callback's message, which gives retryWhen an error
     * to act on.
     */
    void registerPush(Subscriber subscriber) {
        XGPushManager.registerPush(activity, "*", new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                subscriber.onNext(o);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(Object o, int i, String s) {
                subscriber.onError(new ServerException(40001, "信鸽反注册推送失败"+s));
            }
        });

    }

    /**
     * Success and failure reset the flag the same way, so XGPUTH_TOKEN ends up false whether or
     * not the push call succeeds.
     */
    void clearPushToken(Object o) {
        // 清除推送token
        sharedPreferencesService.getRxSharedPreferences().getBoolean("XGPUTH_TOKEN").set(false);
    }

    void onPushError(Throwable throwable) {
        // 清除推送token
        sharedPreferencesService.getRxSharedPreferences().getBoolean("XGPUTH_TOKEN").set(false);
    }
}
