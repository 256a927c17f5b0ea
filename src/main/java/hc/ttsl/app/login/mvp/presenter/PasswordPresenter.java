/*
 * Drives a phone-verification and password-change flow for a PasswordView. It holds one
 * LoginInfoData, handed to the view on attach, and reads the cellphone, code and passwords from
 * it. sendVerifyCode first looks up the public IP inside an Rx chain, then posts the phone and IP,
 * and keeps the returned code in verifyCode. checkVerifyCode compares against that stored code, so
 * a successful send must come first. Both checkVerifyCode and modifyPassword report success
 * through view.onStepSuccess, and every request body is a JSON string built with Ason.
 */
package hc.ttsl.app.login.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.EncryptionUtils;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.IP;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.PasswordView;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PasswordPresenter extends RxPresenter<PasswordView> {
    /**
     * Created once in the constructor and passed to the view in onViewAttached. The presenter
     * never sets its fields and only reads them, so replacing the object after attach would cut it
     * off from what the view holds.
     */
    private LoginInfoData loginInfo;
    /**
     * Null until a send succeeds. Each later successful send overwrites it, so only the latest
     * code is matched.
     */
    private String verifyCode;

    @Inject
    public PasswordPresenter() {
        // Runs the ARouter syringe that sets apiService. This must happen before sendVerifyCode,
        // checkVerifyCode or modifyPassword touch apiService.
        ARouter.getInstance().inject(this);
        loginInfo = new LoginInfoData();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        view.showPasswordInfo(loginInfo);
    }

    @Autowired
    LoginApiService apiService;


    /**
     * 下发验证码
     */
    public void sendVerifyCode() {
        // Nothing is requested when the cellphone fails Verify.checkPhone.
        if (Verify.checkPhone(loginInfo.getCellphone())) {
            // The empty string only seeds the chain. map replaces it with the public IP, so the
            // lookup runs when the chain is subscribed, under RxUtil.applySchedulers.
            Observable.just("").map(new Func1<String, String>() {
                @Override
                public String call(String empty) {
                    return fetchIp(empty);
                }

                public String fetchIp(String empty) {
                    return IP.getPublicIp();
                }
            }).compose(RxUtil.applySchedulers()).subscribe(new Action1<String>() {
                @Override
                public void call(String publicIp) {
                    sendVerifyCode(publicIp);
                }

                public void sendVerifyCode(String publicIp) {
                    // A null or empty IP ends the attempt with a failure toast instead of posting
                    // a blank send_ip.
                    if (TextUtils.isEmpty(publicIp)) {
                        T.showToast("请求发送短信失败!");
                    } else {
                        // Posts action send_code with a body like {"cellphone":…,"send_ip":…},
                        // registered through addSubscription. The loading indicator appears on
                        // subscribe and is hidden after the request ends, whether it succeeds or
                        // errors.
                        addSubscription(apiService.getApiService().sendCode("send_code",
                                new Ason().put("cellphone", loginInfo.getCellphone()).put("send_ip", publicIp).toString())
                                .compose(RxUtil.applySchedulers()).compose(RxUtil.handleResult())
                                .doOnSubscribe(() -> {
                                    showLoading();
                                }).doAfterTerminate(() -> {
                                    hideLoading();
                                }).subscribe((this::onCodeReceived), new RxErrorAction()));
                    }
                }

                void showLoading() {
                    view.showLoading();
                }

                void hideLoading() {
                    view.hideLoading();
                }

                void onCodeReceived(String response) {
                    // Parses the response with Ason and keeps its "code" field for
                    // checkVerifyCode's local match, then starts the view's countdown.
                    verifyCode = new Ason(response).getString("code");
                    T.showToast("验证码发送成功");
                    view.startCountdown();
                }
            });

        }
    }

    /**
     * 比对验证码
     */
    public void checkVerifyCode() {
        // The entered code is first matched locally against the stored one. Only on a match is
        // check_cellphone sent, so a mismatch makes no request.
        if (Verify.isVerifyCodeMatch(loginInfo.getCode(), verifyCode)) {
            addSubscription(apiService.getApiService().verifyCode("check_cellphone",
                    new Ason().put("cellphone", loginInfo.getCellphone()).put("code", loginInfo.getCode()).toString())
                    .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                    .subscribe((this::onCodeChecked), new RxErrorAction()));
        }
    }

    /**
     * The response body is ignored; receiving a value at all counts as success.
     */
    void onCodeChecked(String response) {
        view.onStepSuccess();
    }



    public void modifyPassword(String newPassword) {
        // Both the stored old password and newPassword must pass Verify.checkPassword. Each is
        // then run through EncryptionUtils.encrypt before it goes into the modify_password body.
        if (Verify.checkPassword(loginInfo.getPassword()) && Verify.checkPassword(newPassword)) {
            apiService.getApiService().request("modify_password",
                    new Ason().put("old_password", EncryptionUtils.encrypt(loginInfo.getPassword()))
                            .put("new_password", EncryptionUtils.encrypt(newPassword)).toString())
                    .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String response) {
                            onPasswordModified(response);
                        }

                        public void onPasswordModified(String response) {
                            view.onStepSuccess();
                        }
                    }, new RxErrorAction());
        }
    }
}
