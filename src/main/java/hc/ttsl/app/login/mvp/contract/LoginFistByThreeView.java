package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

import hc.ttsl.app.login.bean.LoginInfoData;

/**
 * View for binding a phone number on a first login through a third party. It can finish the
 * login or lead to password setup.
 */
public interface LoginFistByThreeView extends IBaseView {
    void showLoginInfo(LoginInfoData loginInfoData);

    void finishLogin();

    void openSetPasswordPage();

    void hideLoading();

    void startCountdown();

    void showLoading();
}
