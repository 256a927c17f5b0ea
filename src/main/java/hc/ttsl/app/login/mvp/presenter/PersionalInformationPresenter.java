/*
 * Runs a cellphone-change flow for a PersonalInformationContract.View. initLoginInfo prepares a
 * LoginInfoData, sendVerifyCode requests an SMS code, and checkVerifyCode confirms it and moves
 * the view to the new-phone step. bindCellphone submits the number and writes it into the stored
 * UserInfo. initLoginInfo must run before the other methods, since they all read loginInfo.
 * verifyCode, kept from the last successful send, is shared by checkVerifyCode and bindCellphone.
 */
package hc.ttsl.app.login.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.IP;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.PersonalInformationContract;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PersionalInformationPresenter extends RxPresenter<PersonalInformationContract.View> {

    /**
     * Null until initLoginInfo runs. Apart from that method's prefill, the presenter only reads
     * the cellphone and code from it.
     */
    public LoginInfoData loginInfo;
    /**
     * Null until a send succeeds. Each successful send replaces it, for both checkVerifyCode and
     * bindCellphone.
     */
    private String verifyCode;

    @Inject
    public PersionalInformationPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Autowired
    LoginApiService apiService;

    public void initLoginInfo(boolean isNewPhone) {
        // Each call starts from a fresh object, discarding any earlier number or code. With
        // isNewPhone false, the current number from UserInfoHelp is copied in; with true, the
        // cellphone is left unset.
        loginInfo = new LoginInfoData();
        if (!isNewPhone) {
            UserInfo userInfo = UserInfoHelp.getUserInfo();
            loginInfo.setCellphone(userInfo.getCellphone());
        }
    }

    /**
     * 下发验证码
     */
    public void sendVerifyCode() {
        if (Verify.checkPhone(loginInfo.getCellphone())) {
            // This lookup runs in the caller, before the Rx chain starts. An empty result ends the
            // attempt with a failure toast.
            final String ip = IP.getPublicIp();
            if (TextUtils.isEmpty(ip)) {
                T.showToast("请求发送短信失败!");
            } else {
                // map swaps the empty seed string for another IP lookup when the chain is
                // subscribed.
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

                    // the address fetched before subscribing is the one checked and sent
                    public void sendVerifyCode(String publicIp) {
                        if (TextUtils.isEmpty(ip)) {
                            T.showToast("请求发送短信失败!");
                        } else {
                            // Posts send_code with the phone and ip, tracked by addSubscription.
                            // The loading indicator covers the span from subscribe until the
                            // request ends in success or error.
                            addSubscription(apiService.getApiService().sendCode("send_code",
                                    new Ason().put("cellphone", loginInfo.getCellphone())
                                            .put("send_ip", ip).toString())
                                    .compose(RxUtil.applySchedulers()).compose(RxUtil.handleResult())
                                    .doOnSubscribe(() -> {
                                        showLoading();
                                    }).doAfterTerminate(() -> {
                                        hideLoading();
                                    }).subscribe((this::onCodeReceived), new RxErrorAction()));}
                    }
                        void showLoading () {
                            view.showLoading();
                        }

                        void hideLoading () {
                            view.hideLoading();
                        }

                        void onCodeReceived (String response){
                            // Keeps the "code" field from the response for later local matching in
                            // checkVerifyCode and bindCellphone.
                            verifyCode = new Ason(response).getString("code");
                            view.startCountdown();
                            T.showToast("验证码发送成功");
                        }

                });
            }
        }
    }

    /**
     * 比对验证码
     */
    public void checkVerifyCode() {
        // Only a local match with the stored code sends check_cellphone. The server's reply body
        // is ignored, and success moves the view to openNewPhoneStep.
        if (Verify.isVerifyCodeMatch(loginInfo.getCode(), verifyCode)) {
            addSubscription(apiService.getApiService().verifyCode("check_cellphone",
                    new Ason().put("cellphone", loginInfo.getCellphone())
                            .put("code", loginInfo.getCode()).toString())
                    .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                    .subscribe((this::onCodeChecked), new RxErrorAction()));
        }
    }

    void onCodeChecked (String response) {
        view.openNewPhoneStep();
    }

    public void bindCellphone() {
        // All three must pass: a valid phone, a well-formed code, and a match with the code from
        // the latest successful send. Otherwise no request is made.
        if (Verify.checkPhone(loginInfo.getCellphone()) && Verify.checkVerifyCode(loginInfo.getCode())
                && Verify.isVerifyCodeMatch(loginInfo.getCode(), verifyCode)) {
            apiService.getApiService().request("bind_cellphone",
                    new Ason().put("cellphone", loginInfo.getCellphone())
                            .put("code", loginInfo.getCode()).toString())
                    .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                    .subscribe(this::onCellphoneBound, new RxErrorAction()
                    );
        }
    }

    void onCellphoneBound (String response) {
        // Runs only after the server accepts. The stored UserInfo is re-read, given the new
        // cellphone and saved, then the view is finished with that number.
        UserInfo userInfo = UserInfoHelp.getUserInfo();
        userInfo.setCellphone(loginInfo.getCellphone());
        UserInfoHelp.saveUserInfo(userInfo);
        view.finishWithPhone(loginInfo.getCellphone());
    }
}
