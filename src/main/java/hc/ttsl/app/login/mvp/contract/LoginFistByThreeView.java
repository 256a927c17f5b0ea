package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

import hc.ttsl.app.login.bean.LoginInfoData;

/**
 * View for a first login through a third party. It can lead to login, registration or password
 * setup.
 */
public interface LoginFistByThreeView extends IBaseView {
    void showLoginInfo(LoginInfoData loginInfoData);

    void showLogin();

    void showRegister();

    void hideLoading();

    void showSetPassword();

    void onBindSuccess();
}
