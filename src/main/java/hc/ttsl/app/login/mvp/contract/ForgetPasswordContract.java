package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseMode;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.ResultData;

import hc.ttsl.app.login.bean.LoginInfoData;

import rx.Observable;

/**
 * MVP contract for the forgot-password flow. The loading dialog methods take a type: 0 while the
 * password is reset, 1 while the code is sent.
 */
public interface ForgetPasswordContract {

    interface View extends IBaseView {
        void startCountdown();

        void showLoading(int type);

        void openLoginPage();

        void hideLoading(int type);
    }

    interface Model extends IBaseMode {

        /**
         * Fails with an error instead of calling the server when no public IP can be found.
         */
        Observable<ResultData<String>> sendCode(LoginInfoData loginInfoData);

        /**
         * The caller's plaintext password is replaced with its encrypted form before sending.
         */
        Observable<ResultData<String>> resetPassword(LoginInfoData loginInfoData);

    }

    interface Presenter extends BasePresenter<ForgetPasswordContract.View> {

    }

}
