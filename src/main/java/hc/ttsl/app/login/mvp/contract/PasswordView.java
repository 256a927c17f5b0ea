package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

import hc.ttsl.app.login.bean.LoginInfoData;

/**
 * View for a password-change screen: the loading dialog, the code countdown and a step that
 * succeeded.
 */
public interface PasswordView extends IBaseView {
    void startCountdown();
    void onStepSuccess();
    void showPasswordInfo(LoginInfoData passwordInfo);

    void showLoading();
    void hideLoading();
}
