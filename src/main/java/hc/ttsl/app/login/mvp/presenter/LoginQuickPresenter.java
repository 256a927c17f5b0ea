/*
 * Runs the verification-code login and the weixinLogin flow. sendVerifyCode requests a code for
 * the cellphone in loginInfo and keeps the returned code in verifyCode. quickLogin sends only when
 * the entered code is well-formed and matches that stored code, so a successful sendVerifyCode has
 * to come first. Every request shows the view's loading indicator until it terminates, and errors
 * go to RxErrorAction. Flags in the response decide whether login finishes or a set-password or
 * bind-phone page opens.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.lib.framework.base.mvp.RxPresenter2;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.LoginQuickContract;
import hc.ttsl.app.login.mvp.mode.LoginQuickMode;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginQuickPresenter extends RxPresenter2<LoginQuickContract.View,LoginQuickContract.Model> {

    @Autowired
    LoginApiService loginApiService;

    /**
     * Holds the code from the last successful sendVerifyCode. It is null before that and again
     * after detachView.
     */
    private String verifyCode;

    /**
     * This same object is handed to the view in onViewAttached. Nothing in this class sets its
     * cellphone or code, so those values arrive through that reference.
     */
    private LoginInfoData loginInfo = new LoginInfoData();

    @Inject
    public LoginQuickPresenter(LoginQuickMode model) {
        super(model);
        // Fills loginApiService through the generated Autowired class. weixinLogin depends on this
        // having run in the constructor.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        view.showLoginInfo(loginInfo);
    }

    public void quickLogin() {
        // All three checks must pass. If any one fails, no request is sent and the view gets no
        // callback.
        if (Verify.checkPhone(loginInfo.getCellphone()) &&
                Verify.checkVerifyCode(loginInfo.getCode()) &&
                Verify.isVerifyCodeMatch(loginInfo.getCode(),verifyCode)) {
                    addSubscription(model.quickLogin(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(() -> showQuickLoginLoading())
                    .doAfterTerminate(() -> hideQuickLoginLoading())
                    .subscribe(o -> onQuickLoginSuccess(o),new RxErrorAction()));
        }
    }

    void showQuickLoginLoading(){
        view.showLoading();
    }

    void hideQuickLoginLoading(){
        view.hideLoading();
    }

    void onQuickLoginSuccess(UserInfo userInfo){
        model.saveUserInfo(userInfo);
        // The user is saved in both cases. A cellphone_flag of 1 opens the set-password page, and
        // any other value finishes login.
        if (userInfo.cellphone_flag == 1){
            view.openSetPasswordPage();
        }else {
            view.finishLogin();
        }
    }

    public void sendVerifyCode(){
        if (Verify.checkPhone(loginInfo.getCellphone())) {
             addSubscription(model.sendCode(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(() -> showCodeLoading())
                    .doAfterTerminate(() -> hideCodeLoading())
                    .subscribe(o -> onCodeSent(o),new RxErrorAction()));
        }
    }

    void showCodeLoading(){
        view.showLoading();
    }

    void hideCodeLoading(){
        view.hideLoading();
    }

    void onCodeSent(String response){
        // The response is a JSON string. Only its "code" field is kept, for the later local
        // comparison in quickLogin.
        Ason ason = new Ason(response);
        verifyCode = ason.getString("code");
        com.lib.framework.utils.T.showToast("验证码发送成功");
        view.startCountdown();
    }
    public void weixinLogin(String code){
        addSubscription(loginApiService.getApiService()
                .request("weixinlogin",new Ason().put("code",code).toString())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showWeixinLoading())
                .doAfterTerminate(() -> hideWeixinLoading())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleWeixinLoginResult((String) o);
                    }

                    public void handleWeixinLoginResult(String response) {
                        Ason ason = new Ason(response);
                        String cellphoneFlag = ason.getString("cellphone_flag");
                        // With no cellphone_flag, the whole response is parsed as a UserInfo,
                        // saved, and login finishes. A flag of "0" opens the bind-phone page with
                        // the response's openid. Any other non-empty flag triggers no view call at
                        // all.
                        if (TextUtils.isEmpty(cellphoneFlag)) {
                            model.saveUserInfo(JSON.parseObject(response, UserInfo.class));
                            view.finishLogin();
                        } else {
                            if (android.text.TextUtils.equals(cellphoneFlag, "0")) {
                                view.openBindPhonePage(ason.getString("openid"));
                            }
                        }

                    }

                },new RxErrorAction()));
    }

    void showWeixinLoading(){
        view.showLoading();
    }

    void hideWeixinLoading(){
        view.hideLoading();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Because the code is cleared on detach, a code sent before detaching can no longer be
        // matched, and a new one must be requested.
        verifyCode = null;
    }
}
