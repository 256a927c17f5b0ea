package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseMode;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;

import hc.ttsl.app.login.bean.LoginInfoData;

import rx.Observable;

/**
 * MVP contract for quick login by verification code or WeChat. The view shows and hides the
 * loading dialog, starts the code countdown, and finishes the login or opens the set-password or
 * bind-phone page.
 */
public interface LoginQuickContract {

    interface View extends IBaseView {
        void showLoading();

        void showLoginInfo(LoginInfoData loginInfoData);

        void openBindPhonePage(String openId);

        void startCountdown();

        void hideLoading();

        void finishLogin();

        void openSetPasswordPage();
    }

    interface Model extends IBaseMode {

        /**
         * Only the cellphone from the argument is sent, together with the public IP.
         */
        Observable<ResultData<String>> sendCode(LoginInfoData loginInfoData);

        /**
         * Encrypts the password field of the argument in place before sending.
         */
        Observable<ResultData<UserInfo>> quickLogin(LoginInfoData quickLoginInfo);

        void saveUserInfo(UserInfo userInfo);

    }

    interface Presenter extends BasePresenter<LoginQuickContract.View> {

    }
}
