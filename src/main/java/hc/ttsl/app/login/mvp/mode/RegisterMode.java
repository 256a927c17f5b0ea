/*
 * Model for the registration screen. It encrypts the password and posts the registration as a JSON
 * string. It requests an SMS code after first resolving the device's public IP. It records a
 * logged-in user in the database and in shared preferences. Its two service fields are filled by
 * ARouter in the constructor, so every method depends on that lookup having succeeded.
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
import com.lib.framework.di.scope.FragmentScope;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.IP;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.RegisterContract;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

@FragmentScope
public class RegisterMode extends BaseModeImpi implements RegisterContract.Model {
    @Autowired
    LoginApiService apiService;
    @Autowired
    RxSharedPreferencesService prefsService;

    @Inject
    public RegisterMode() {
        // Must run in the constructor so apiService and prefsService are set before Dagger hands
        // this object out.
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<ResultData<UserInfo>> register(LoginInfoData loginInfoData) {
        // Mutates the passed object: after this call its password field holds the encrypted value,
        // not what the user typed.
        loginInfoData.setPassword(EncryptionUtils.encrypt(loginInfoData.getPassword()));
        return apiService.getApiService().register("reg", JSON.toJSONString(loginInfoData));
    }

    @Override
    public Observable<ResultData<String>> sendCode(LoginInfoData loginInfo) {
        // The IP lookup runs inside the subscription, not at call time. An empty result fails the
        // stream with a ServerException (code 2) and the send_code request is never made;
        // otherwise flatMap posts the phone and IP as JSON.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String ipString = IP.getPublicIp();
            if (TextUtils.isEmpty(ipString)) {
                subscriber.onError(new ServerException(2,"请求发送短信失败!"));
            } else {
                subscriber.onNext(ipString);
                subscriber.onCompleted();
            }
        })
                .flatMap(ip->apiService.getApiService()
                        .sendCode("send_code",new Ason()
                                .put("cellphone",loginInfo.getCellphone())
                                .put("send_ip",ip)
                                .toString()));
    }

    /**
     * Saves to the database first, then writes true to the "islogin" preference on an io thread.
     * The write is fire-and-forget, so the method returns before the flag is stored.
     */
    @Override
    public void saveUserInfo(UserInfo userInfo) {
        //保存用户信息到数据库
        UserInfoHelp.saveUserInfo(userInfo);
        //存储到SP
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .subscribe(prefsService.getRxSharedPreferences().getBoolean("islogin").asAction());
    }
}
