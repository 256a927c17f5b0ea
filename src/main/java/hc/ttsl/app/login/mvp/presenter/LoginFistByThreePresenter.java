/*
 * Presenter for a login step that binds an account identified by a WeChat openid to a phone number
 * checked by SMS code. sendVerifyCode looks up the public IP, asks the server to send a code to
 * the phone, and keeps the code the server returns. loginByWeixin checks the phone and code, posts
 * them with the openid, saves the returned user, marks the app as logged in and tells the view
 * where to go next. Both methods read the phone and code from loginInfo, the object shown to the
 * view on attach.
 */
package hc.ttsl.app.login.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.IP;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.LoginFistByThreeView;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginFistByThreePresenter extends RxPresenter<LoginFistByThreeView> {

    /**
     * Filled by the ARouter inject call in the constructor; without that call both services stay
     * null.
     */
    @Autowired
    LoginApiService apiService;

    @Autowired
    RxSharedPreferencesService prefsService;

    private LoginInfoData loginInfo = new LoginInfoData();

    /**
     * Set only from the send_code response; loginByWeixin compares the entered code against it.
     */
    private String verifyCode;

    @Inject
    public LoginFistByThreePresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Gives the view the same loginInfo object that the request methods read.
        view.showLoginInfo(loginInfo);
    }

    public void loginByWeixin(String openId) {
        // All three checks must pass. If any fails, the method returns without a request or a
        // message.
        if (Verify.checkPhone(loginInfo.getCellphone()) && Verify.checkVerifyCode(loginInfo.getCode()) && Verify.isVerifyCodeMatch(loginInfo.getCode(), verifyCode)) {
            addSubscription(apiService.getApiService().postForVerify("weixinverify",
                    new Ason().put("openid", openId)
                            .put("cellphone", loginInfo.getCellphone())
                            .put("code", loginInfo.getCode())
                            .toString())
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers())
                    .subscribe(userInfo -> {
                        UserInfoHelp.saveUserInfo(userInfo);
                        // Writes true to the "islogin" preference on the io scheduler, separately
                        // from the UI flow.
                        Observable.just(true)
                                .subscribeOn(Schedulers.io())
                                .subscribe(prefsService.getRxSharedPreferences().getBoolean("islogin").asAction());
                        // A cellphone_flag of 1 sends the user to set a password. Any other value
                        // ends the login.
                        if (userInfo.cellphone_flag==1)
                        {
                            view.openSetPasswordPage();
                        }
                        else
                        {
                            view.finishLogin();
                        }
                    }, new RxErrorAction()));
        }
    }

    public void sendVerifyCode() {
        //检测手机号码
        if (Verify.checkPhone(loginInfo.getCellphone())) {
            //获取ip
            Observable.just("")
                    .map(s -> IP.getPublicIp())
                    .compose(RxUtil.applySchedulers())
                    .subscribe(ip -> {
                        // An empty public IP stops the request and shows a failure toast.
                        if (TextUtils.isEmpty(ip)) {
                            T.showToast("请求发送短信失败!");
                        } else {
                            // The loading indicator is shown on subscribe and hidden when the
                            // request ends, whether it succeeds or fails.
                            addSubscription(apiService.getApiService()
                                    .sendCode("send_code", new Ason().put("cellphone", loginInfo.getCellphone())
                                            .put("send_ip", ip)
                                            .toString())
                                    .compose(RxUtil.applySchedulers())
                                    .compose(RxUtil.handleResult())
                                    .doOnSubscribe(() -> view.showLoading())
                                    .doAfterTerminate(() -> view.hideLoading())
                                    .subscribe(s -> {
                                        // Keeps the "code" field of the response for the later
                                        // match check.
                                        verifyCode = new Ason(s).getString("code");
                                        T.showToast("验证码发送成功");
                                        // The countdown starts only after a successful send.
                                        view.startCountdown();
                                    }, new RxErrorAction()));
                        }

                    });
        }
    }
}
