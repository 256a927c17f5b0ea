/*
 * First password-change step, reached through ARouter at the path "/login/ModifyPasswordActivity".
 * The user types a phone number and a code, asks the presenter to send a code, then asks it to
 * check the code. When the presenter calls startCountdown, the get-code button starts counting,
 * and onResume and onStop resume and stop that countdown. onStepSuccess opens
 * ModifyConfirmPasswordActivity, and the loading callbacks show and hide a DialogHelp dialog.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.ActivityEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDi2Activity;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityModifyPasswordBinding;
import hc.ttsl.app.login.mvp.contract.PasswordView;
import hc.ttsl.app.login.mvp.presenter.PasswordPresenter;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseDi2Activity<PasswordPresenter, ActivityModifyPasswordBinding>
        implements PasswordView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        // Injection sets the presenter that both the get-code and next handlers call.
        getActivityComponent().injectModifyPasswordActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEvents();
    }

    private void bindEvents() {
        binding.titlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // mboundView1 is the phone input, paired with the hint logPhone and the divider loginV1.
        RxView.focusChanges(binding.mboundView1).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onPhoneFocusChanged);
        // Code requests are throttled to at most one per two seconds.
        RxView.clicks(binding.getCodeButton).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(this::onGetCodeClick);
        // The next button checks the code through the presenter, and throttling guards against
        // double submission.
        RxView.clicks(binding.loginButton).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(this::onNextClick);
        // Disabled until both the phone and code inputs hold text.
        UView.setEnabledState(binding.loginButton, false);
        UView.bindTextViewEnabled(binding.loginButton, new EditText[]{binding.mboundView1, binding.mboundView2});
        RxView.focusChanges(binding.mboundView2).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onCodeFocusChanged);
    }

    void onPhoneFocusChanged(Boolean hasFocus) {
        // The divider and hint are tinted by focus first. The hint is then visible only when the
        // phone field loses focus while empty.
        UView.applyTintColors(binding.loginV1, binding.logPhone, hasFocus);
        binding.logPhone.setVisibility(!hasFocus && TextUtils.isEmpty(binding.mboundView1.getText()) ? View.VISIBLE : View.GONE);
    }

    void onGetCodeClick(Void v) {
        presenter.sendVerifyCode();
    }

    void onNextClick(Void v) {
        presenter.checkVerifyCode();
    }

    void onCodeFocusChanged(Boolean hasFocus) {
        // Same pattern as the phone field, using loginV2, loginCodeHint and the code input
        // mboundView2.
        UView.applyTintColors(binding.loginV2, binding.loginCodeHint, hasFocus);
        binding.loginCodeHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.mboundView2.getText()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPasswordInfo(LoginInfoData data) {
        binding.setLoginInfo(data);
    }

    @Override
    public void startCountdown() {
        // The countdown starts only when the presenter calls this, not on the click itself.
        binding.getCodeButton.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming here and stopping in onStop ties the button's countdown to the time the
        // activity is in the foreground.
        binding.getCodeButton.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.getCodeButton.stop();
    }

    @Override
    public void onStepSuccess() {
        // The code checked out, so the second screen opens with no extra data.
        ModifyConfirmPasswordActivity.start(this, null);
    }

    @Override
    public void hideLoading() {
        // hideLoading and showLoading both go through the DialogHelp returned by init(), one
        // hiding the dialog and one showing it.
        DialogHelp.init().hide();
    }

    @Override
    public void showLoading() {
        // The activity field is passed as the dialog's host.
        DialogHelp.init().show(activity);
    }
}
