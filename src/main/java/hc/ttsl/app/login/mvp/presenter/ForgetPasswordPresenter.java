/*
 * Presenter for the password-reset screen, whose input is read from loginInfo. sendCode asks the
 * model for an SMS code and keeps the code the server returns in verifyCode. resetPassword only
 * calls the model once the phone and entered code pass the Verify checks and the code matches
 * verifyCode, so a successful sendCode must come first. Loading indicators use id 0 for the reset
 * and 1 for the code request.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.afollestad.ason.Ason;
import com.lib.framework.base.mvp.RxPresenter2;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.mvp.contract.ForgetPasswordContract;
import hc.ttsl.app.login.mvp.mode.ForgetPasswordMode;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter2<ForgetPasswordContract.View,ForgetPasswordContract.Model> implements ForgetPasswordContract.Presenter  {
    /**
     * Public and shared; both requests read the cellphone and code from it at the moment they are
     * called.
     */
    public LoginInfoData loginInfo=new LoginInfoData();
    /**
     * Null until onCodeSent runs; resetPassword matches the entered code against it.
     */
    private String verifyCode;

    @Inject
    ForgetPasswordPresenter(ForgetPasswordMode forgetPasswordMode) {
        super(forgetPasswordMode);
    }

    public void resetPassword()
    {
        // If any check fails, no request is made and nothing else happens here.
        if(Verify.checkPhone(loginInfo.getCellphone())
                &&Verify.checkVerifyCode(loginInfo.getCode())
                &&Verify.isVerifyCodeMatch(loginInfo.getCode(),verifyCode)) {
            addSubscription(model.resetPassword(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(()->showLoading())
                    .doAfterTerminate(()->hideLoading())
                    .subscribe(s->onResetSuccess(s),new RxErrorAction())
            );
        }

    }
    void showLoading(){
        if(view!=null) {
            view.showLoading(0);
        }

    }
    void hideLoading(){
        if(view!=null) {
            view.hideLoading(0);
        }

    }
    /**
     * The result string is ignored; success only navigates to the login page.
     */
    void onResetSuccess(String s){
        view.openLoginPage();
    }

    public void sendCode() {
        //检测手机号码
        if(Verify.checkPhone(loginInfo.getCellphone())) {
            addSubscription( model.sendCode(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(()->onSendCodeStart())
                    .doAfterTerminate(()->onSendCodeEnd())
                    .subscribe(s->onCodeSent(s),new RxErrorAction()));
        }
    }

   void  onSendCodeStart(){
       view.showLoading(1);
    }

    void  onSendCodeEnd(){
        view.hideLoading(1);
    }
    void  onCodeSent(String s){
        // Parses the response as JSON and keeps its "code" field for the match in resetPassword.
        verifyCode=new Ason(s).getString("code");
        view.startCountdown();
        T.showToast("验证码发送成功");
    }


}
