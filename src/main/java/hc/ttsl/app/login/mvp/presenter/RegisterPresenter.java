/*
 * Drives the registration form around one LoginInfoData created in the constructor and handed to
 * the view on attach. requestCode() checks the phone, asks the model to send a code, and keeps the
 * "code" field of the reply in verifyCode. register() only calls the model when phone, password
 * and entered code pass their Verify checks and the entered code matches verifyCode, so a code
 * request has to succeed first. The register result is then routed by its numeric code.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter2;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.di.scope.FragmentScope;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.mvp.contract.RegisterContract;
import hc.ttsl.app.login.mvp.mode.RegisterMode;

import javax.inject.Inject;

@FragmentScope
public class RegisterPresenter extends RxPresenter2<RegisterContract.View, RegisterContract.Model> {

    private LoginInfoData loginInfo;
    /**
     * Null until handleCodeResponse stores a value; each later successful code request overwrites
     * it.
     */
    private String verifyCode;
    @Inject
    public RegisterPresenter(RegisterMode model) {
        super(model);
        ARouter.getInstance().inject(this);
        loginInfo = new LoginInfoData();
    }

    @Override
    public void onViewAttached() {
        view.showLoginInfo(loginInfo);
    }

    public void register() {
        if ((Verify.checkPhone(loginInfo.getCellphone())) && Verify.checkPassword(loginInfo.getPassword()) &&
                Verify.checkVerifyCode(loginInfo.getCode())) {
            if (Verify.isVerifyCodeMatch(loginInfo.getCode(),verifyCode)){
                // Loading indicator type 1 wraps the request, and doAfterTerminate hides it after
                // success or error alike.
                addSubscription(model.register(loginInfo)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showRegisterLoading())
                        .doAfterTerminate(() -> hideRegisterLoading()).subscribe(o -> handleRegisterResult(o), new RxErrorAction()));
            }
        }
    }

    void showRegisterLoading() {
        view.showLoading(1);
    }

    void hideRegisterLoading() {
        view.hideLoading(1);
    }

    void handleRegisterResult(ResultData data) {
        // Code 4 shows the returned UserInfo without saving it; code 1 saves it through the model
        // before onRegisterSuccess; any other code only passes data.msg to T.showToast.
        if (data.code == 4) {
            view.showUserInfo((UserInfo) data.data);
        } else {
            if (data.code != 1) {
                T.showToast(data.msg);
            } else {
                model.saveUserInfo((UserInfo) data.data);
                view.onRegisterSuccess();
            }
        }
    }

    public void requestCode() {
        if (Verify.checkPhone(loginInfo.getCellphone())) {
            // Unlike register(), this chain applies RxUtil.handleResult(), so the subscriber
            // receives a String; indicator type 0 is hidden on unsubscribe rather than after
            // terminate.
            addSubscription(model.sendCode(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(() -> showCodeLoading())
                    .doOnUnsubscribe(() -> hideCodeLoading())
                    .subscribe(o -> handleCodeResponse(o), new RxErrorAction()));
        }
    }

    void showCodeLoading() {
        view.showLoading(0);
    }

    void hideCodeLoading() {
        view.hideLoading(0);
    }

    void handleCodeResponse(String resultData){
        // The reply is parsed as JSON and its "code" field kept for the later comparison in
        // register(); the countdown starts only after that parse.
        verifyCode = new Ason(resultData).getString("code");
        view.startCountdown();
        T.showToast("验证码发送成功");
    }

}
