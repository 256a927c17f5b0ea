/*
 * Model for quick login. Sending a code resolves the public IP lazily on subscribe and fails with
 * ServerException code 2 when it is empty; otherwise it posts only the cellphone and that IP.
 * quickLogin passes the password field through encrypt in place before posting the whole object.
 * saveUserInfo stores the user and sets the islogin preference on an io thread.
 */
package hc.ttsl.app.login.mvp.mode;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.EncryptionUtils;
import com.lib.framework.base.mvp.BaseModeImpi;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.IP;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.LoginQuickContract;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginQuickMode extends BaseModeImpi implements LoginQuickContract.Model {

    @Autowired
    LoginApiService loginApiService;

    @Autowired
    RxSharedPreferencesService rxSharedPreferencesService;

    @Inject
    public LoginQuickMode() {

        // Done in the constructor so both @Autowired fields are set before Dagger hands out the
        // mode.
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<ResultData<UserInfo>> quickLogin(LoginInfoData quickLoginInfo) {

        // Changes the caller's object; reusing it for a second call would encrypt the encrypted
        // value again.
        quickLoginInfo.setPassword(EncryptionUtils.encrypt(quickLoginInfo.getPassword()));

        return loginApiService.getApiService().quickLogin("quick_login", JSON.toJSONString(quickLoginInfo));
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // The user store is synchronous; the islogin write happens on an io thread and may
        // complete later.
        UserInfoHelp.saveUserInfo(userInfo);

        // persist the logged-in flag
        Observable.just(true).
                subscribeOn(Schedulers.io()).
                subscribe(rxSharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").asAction());
    }

    @Override
    public Observable<ResultData<String>> sendCode(final LoginInfoData loginInfoData) {
        Observable<String> stringObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscribe) {
                // Runs on the subscribing thread each time the Observable is subscribed.
                // TextUtils.isEmpty treats null and an empty string alike, and either one stops
                // the chain before flatMap.
                String ip = IP.getPublicIp();
                if (TextUtils.isEmpty(ip)) {
                    subscribe.onError(new ServerException(2, "请求发送短信失败!"));
                    return;
                }
                subscribe.onNext(ip);
                subscribe.onCompleted();
            }
        });

        return stringObservable.flatMap(new Func1<String, Observable<ResultData<String>>>() {
            @Override
            public Observable<ResultData<String>> call(String ip) {

                // Unlike ForgetPasswordMode, only these two keys are sent and loginInfoData is
                // left unchanged.
                Ason json = new Ason()
                        .put("cellphone", loginInfoData.getCellphone())
                        .put("send_ip", ip);
                return loginApiService.getApiService().sendCode("send_code", json.toString());
            }
        });
    }

}
