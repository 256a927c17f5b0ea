/*
 * Handles phone-and-password login. The caller must put the cellphone into loginInfo first, and
 * login then adds the password before sending. On success the returned user is saved through the
 * model and the view is notified. Loading indicator 0 is shown while the request runs.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.lib.framework.base.mvp.RxPresenter2;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.mvp.contract.LoginContract;
import hc.ttsl.app.login.mvp.mode.LoginMode;

import javax.inject.Inject;

public class LoginPresenter  extends RxPresenter2<LoginContract.View, LoginContract.Model>{
    /**
     * Public and created here, so the cellphone can be set from outside; login never sets the
     * cellphone itself.
     */
    public LoginInfoData loginInfo = new LoginInfoData();

    @Inject
    public LoginPresenter(LoginMode model) {
        super(model);
    }

    public void login(String password){
        // Both the phone and password checks must pass. Otherwise no request is made and this
        // method gives the view no callback.
        if (Verify.checkPhone(loginInfo.getCellphone()) && Verify.checkPassword(password)) {
            loginInfo.setPassword(password);
                     addSubscription(model.login(loginInfo)
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(() -> showLoading())
                    .doAfterTerminate(() -> hideLoading())
                    .subscribe(o -> onLoginSuccess(o),new RxErrorAction()));
        }
    }
    void showLoading(){
        view.showLoading(0);
    }
    void hideLoading(){
                view.hideLoading(0);
    }
    void onLoginSuccess(UserInfo userInfo){
         // The user is saved before the view is told, so anything the view does on success can
         // already read the stored user.
         model.saveUserInfo(userInfo);
        view.onLoginSuccess();
    }

}
