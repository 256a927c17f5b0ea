/*
 * Model for password login. login replaces the password on the given object with the encrypt
 * output and posts the whole object as JSON with action login. saveUserInfo stores the user and
 * then sets the islogin preference to true.
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.EncryptionUtils;
import com.lib.framework.base.mvp.BaseModeImpi;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.LoginContract;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginMode extends BaseModeImpi implements LoginContract.Model {

    @Autowired
    LoginApiService loginApiService;

    @Autowired
    RxSharedPreferencesService rxSharedPreferencesService;

    @Inject
    public LoginMode() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<ResultData<UserInfo>> login(LoginInfoData loginInfoData) {

        // Mutates the caller's object; the same object must not be passed again, or its already
        // encrypted password is encrypted once more.
        loginInfoData.setPassword(EncryptionUtils.encrypt(loginInfoData.getPassword()));

        return loginApiService.getApiService().login("login", JSON.toJSONString(loginInfoData));
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // The user is stored synchronously, while the islogin write runs on an io thread through
        // asAction, so it can finish after this method returns.
        UserInfoHelp.saveUserInfo(userInfo);

        // persist the logged-in flag
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .subscribe(rxSharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").asAction());


    }

}
