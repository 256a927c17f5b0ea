/*
 * A fragment for logging in with phone number and password. initView injects through ARouter and
 * the fragment's DI component, which supplies the presenter. initData then binds
 * presenter.loginInfo to the layout and wires the listeners. The login button is enabled only
 * while both fields have text. Login and forgot-password clicks are throttled. Navigation is done
 * by posting named events on presenter.rxManager rather than by starting fragments here. The
 * presenter reports back through LoginContract.View via onLoginSuccess and the loading callbacks.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.databinding.ActivityLoginBinding;
import hc.ttsl.app.login.mvp.contract.LoginContract;
import hc.ttsl.app.login.mvp.presenter.LoginPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 账号密码登录
 */
public class LoginActivity extends BaseDiFragment<LoginPresenter, ActivityLoginBinding> implements LoginContract.View {

    public static LoginActivity newInstance() {
        return new LoginActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        // This injection provides the presenter, which bindData and every click handler
        // dereference.
        getFragmentComponent().injectLoginActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // bindData reads presenter.loginInfo, so the presenter must already be injected.
        bindData();
        initListeners();
    }

    private void initListeners() {
        binding.titlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                pop();
            }
        });
        // Sets the initial enabled state from the current field contents, since bindTextViewEnabled
        // may only react to later edits.
        UView.setEnabledState(binding.butLogin, UView.allFilled(new EditText[]{binding.cellphoneEdit, binding.passwordEdit}));
        // Keeps the login button's enabled state in step with both fields as they change.
        UView.bindTextViewEnabled(binding.butLogin, new EditText[]{binding.cellphoneEdit, binding.passwordEdit});
        RxView.focusChanges(binding.cellphoneEdit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onPhoneFocusChanged(hasFocus));
        RxView.focusChanges(binding.passwordEdit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onPasswordFocusChanged(hasFocus));
        // throttleFirst lets the first click through and drops others for 2 seconds: taps at 0 s,
        // 1 s and 2.5 s start logins at 0 s and 2.5 s only.
        RxView.clicks(binding.butLogin)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(value -> onLoginClick(value));
        RxView.clicks(binding.logGetpassword)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(value -> onForgetPasswordClick(value));
        // The password visibility toggle has no throttle, so every tap flips it.
        RxView.clicks(binding.loginPasswordIamge)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(value -> onPasswordToggle(value));
        RxView.clicks(binding.loginClause.rootLayout)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onAgreementClick(aVoid);
                    }

                    void onAgreementClick(Void v) {
                        ClauseActivity.start(_mActivity);
                    }
                });
    }

    void onPhoneFocusChanged(Boolean hasFocus) {
        UView.applyBackgroundColor(binding.logV3, hasFocus);
        // The hint is visible only when the field is unfocused and empty; focused or filled hides
        // it.
        binding.loginPhoneHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.cellphoneEdit.getText()) ? View.VISIBLE : View.GONE);
    }

    void onPasswordFocusChanged(Boolean hasFocus) {
        binding.loginCodeHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.passwordEdit.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.logV4, hasFocus);
    }

    void onLoginClick(Void v) {
        // Only the password field's text is passed here; the phone number is not passed in this
        // call.
        presenter.login(binding.passwordEdit.getText().toString());
    }

    void onForgetPasswordClick(Void v) {
        // Asks whichever listener handles "Show_Fragment_To_Go" to show the route of the phone
        // step of password reset.
        presenter.rxManager.post("Show_Fragment_To_Go", "/login/ForgetPasswordByPhoneActivity");
    }

    void onPasswordToggle(Void v) {
        // Flips the selection first and then reads it, so a selected image always means the
        // password is shown.
        binding.loginPasswordIamge.setSelected(!binding.loginPasswordIamge.isSelected());
        UView.setPasswordVisible(binding.passwordEdit, binding.loginPasswordIamge.isSelected());
    }

    private void bindData() {
        binding.setLoginInfo(presenter.loginInfo);
    }

    @Override
    public void onLoginSuccess() {
        // Posts the finish event with the home route once the presenter reports a successful
        // login.
        presenter.rxManager.post("Do_Finish_Something", "/home/MainActivity");
    }

    @Override
    public void showLoading(int type) {
        // The type is ignored here; this only shows the shared dialog.
        DialogHelp.init().show(getActivity());
    }

    @Override
    public void hideLoading(int type) {
        DialogHelp.init().hide();
    }

}
