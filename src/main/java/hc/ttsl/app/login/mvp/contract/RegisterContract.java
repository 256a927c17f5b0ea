/*
 * MVP contract for registration with an SMS code. The model sends the code, posts the registration
 * and stores the returned user. The view starts the countdown, shows form and user data, and
 * toggles a loading dialog by an int type.
 */
package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseMode;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;

import hc.ttsl.app.login.bean.LoginInfoData;

import rx.Observable;

public interface RegisterContract {

    interface View extends IBaseView {
        void onRegisterSuccess();

        void showLoginInfo(LoginInfoData loginInfoData);

        void showUserInfo(UserInfo userInfo);

        void showLoading(int type);

        void startCountdown();

        void hideLoading(int type);
    }

    interface Model extends IBaseMode {

        Observable<ResultData<String>> sendCode(LoginInfoData loginInfoData);

        Observable<ResultData<UserInfo>> register(LoginInfoData loginInfoData);

        void saveUserInfo(UserInfo userInfo);
    }

    interface Presenter extends BasePresenter<RegisterContract.View> {

    }
}
