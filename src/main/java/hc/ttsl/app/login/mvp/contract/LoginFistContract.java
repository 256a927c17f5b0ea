package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseMode;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;

import rx.Observable;

/**
 * 首次登录设置密码
 */
public class LoginFistContract {

    /**
     * View for setting a password on first login, which shows the loading dialog and reports
     * success.
     */
    public interface View extends IBaseView {
        void onSetPasswordSuccess();

        void showLoading(int type);

        void hideLoading(int type);

    }

    public interface Model extends IBaseMode {
        /**
         * Takes the plaintext password. The cellphone comes from the stored user, so a user must
         * already be saved.
         */
        Observable<ResultData<UserInfo>> setPassword(String password);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
