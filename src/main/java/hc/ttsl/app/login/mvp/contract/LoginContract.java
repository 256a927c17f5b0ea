/*
 * MVP contract for password login. The model posts the credentials and stores the returned user,
 * while the view toggles a loading dialog by an int type and reports success.
 */
package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseMode;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;

import hc.ttsl.app.login.bean.LoginInfoData;

import rx.Observable;

public interface LoginContract {

    interface View extends IBaseView {
        void onLoginSuccess();

        void showLoading(int type);

        void hideLoading(int type);
    }

    interface Model extends IBaseMode {

        /**
         * LoginMode overwrites the password on the passed object before sending it.
         */
        Observable<ResultData<UserInfo>> login(LoginInfoData loginInfoData);

        void saveUserInfo(UserInfo userInfo);
    }

    interface Presenter extends BasePresenter<View> {

    }

}
