/*
 * Drives the set-password step. setPassword builds the model's request and runs it through the
 * shared scheduler and result-unwrapping transformers. Loading indicator 1 is shown from
 * subscription until termination, and the subscription is handed to addSubscription.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.lib.framework.base.mvp.RxPresenter2;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.login.mvp.contract.LoginFistContract;
import hc.ttsl.app.login.mvp.mode.LoginFistMode;

import javax.inject.Inject;

public class LoginFistPresenter extends RxPresenter2<LoginFistContract.View, LoginFistContract.Model> {

    @Inject
    public LoginFistPresenter(LoginFistMode mode){
        super(mode);
    }

    public void setPassword(String password){
        addSubscription(model.setPassword(password)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(o -> onPasswordSet(o),new RxErrorAction()));
    }
    void showLoading(){
        view.showLoading(1);
    }

    void hideLoading(){
        view.hideLoading(1);
    }
    /**
     * The UserInfo from the response is not stored here; the view is only told that the password
     * was set.
     */
    void onPasswordSet(UserInfo userInfo){
        view.onSetPasswordSuccess();
    }
}
