/*
 * Second password-change screen. start() nests a Bundle under the "data" extra and launches the
 * activity. initView asks the activity component to inject the presenter, and initData wires every
 * view event through RxView, with each subscription ended on DESTROY. The confirm button starts
 * disabled and its enabled state is then tied to both password inputs; a tap sends the new
 * password to the presenter. The presenter answers through PasswordView: showPasswordInfo binds
 * login data and onStepSuccess closes the flow, while the loading and countdown callbacks do
 * nothing here.
 */
package hc.ttsl.app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.base.AppManager;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDi2Activity;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityModifyConfirmPasswordBinding;
import hc.ttsl.app.login.mvp.contract.PasswordView;
import hc.ttsl.app.login.mvp.presenter.PasswordPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Second step of a password change: the user enters the old password and a new one and submits
 * them through PasswordPresenter.
 */
public class ModifyConfirmPasswordActivity extends BaseDi2Activity<PasswordPresenter, ActivityModifyConfirmPasswordBinding>
        implements PasswordView {
    /**
     * The whole Bundle becomes one extra under the key "data". ModifyPasswordActivity passes null
     * here, which is stored as a null extra.
     */
    public static void start(Context context, Bundle bundle) {

        Intent intent = new Intent(context, ModifyConfirmPasswordActivity.class);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_confirm_password;
    }

    @Override
    protected void initView() {
        // This injection sets the presenter that submitPassword calls, so it has to be done before
        // any confirm tap arrives.
        getActivityComponent().injectModifyConfirmPasswordActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEvents();
    }

    private void bindEvents() {
        // Tapping the agreement row opens the clause screen. bindUntilEvent(DESTROY) ends this and
        // every later subscription when the activity is destroyed.
        RxView.clicks(binding.agreementBinding.rootLayout).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::showClause);
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // The button starts disabled, and its state is then linked to the two inputs listed next.
        UView.setEnabledState(binding.confirmButton, false);
        UView.bindTextViewEnabled(binding.confirmButton, new EditText[]{binding.passwordInput, binding.confirmInput});
        // Focus on each field drives the state of its hint and divider.
        RxView.focusChanges(binding.passwordInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onOldPasswordFocusChanged);
        RxView.focusChanges(binding.confirmInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onNewPasswordFocusChanged);
        // throttleFirst passes the first tap and drops any others within two seconds. For example,
        // taps at 0 s, 0.5 s and 2.1 s give two submissions.
        RxView.clicks(binding.confirmButton).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(this::submitPassword);
        // Tapping an eye image toggles the masking of its input.
        RxView.clicks(binding.confirmImage).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::toggleNewPasswordVisible);
        RxView.clicks(binding.passwordImage).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::toggleOldPasswordVisible);
    }

    void showClause(Void v) {
        ClauseActivity.start(this);
    }

    /**
     * The hint shows only when the field has lost focus and is empty.
     */
    void onOldPasswordFocusChanged(Boolean hasFocus) {
        binding.passwordHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.passwordInput.getText()) ? View.VISIBLE : View.GONE);
        // The divider's background follows the same focus flag as the hint.
        UView.applyBackgroundColor(binding.dividerOne, hasFocus);
    }

    /**
     * Uses the same hint rule as the old-password field, applied to confirmInput, confirmHint and
     * dividerTwo.
     */
    void onNewPasswordFocusChanged(Boolean hasFocus) {
        binding.confirmHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.confirmInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.dividerTwo, hasFocus);
    }

    void submitPassword(Void v) {
        // The new password is sent from the second field; the old one reaches the presenter
        // through the bound loginInfo.
        presenter.modifyPassword(binding.confirmInput.getText().toString());
    }

    void toggleNewPasswordVisible(Void v) {
        // The image's selected state is flipped first and then read back to set masking, so the
        // icon and the field's masking always agree.
        binding.confirmImage.setSelected(!binding.confirmImage.isSelected());
        UView.setPasswordVisible(binding.confirmInput, binding.confirmImage.isSelected());
    }

    void toggleOldPasswordVisible(Void v) {
        binding.passwordImage.setSelected(!binding.passwordImage.isSelected());
        UView.setPasswordVisible(binding.passwordInput, binding.passwordImage.isSelected());
    }

    @Override
    public void showPasswordInfo(LoginInfoData data) {
        // Each call replaces the bound loginInfo variable that the layout reads.
        binding.setLoginInfo(data);
    }

    /**
     * Left empty, so unlike ModifyPasswordActivity this screen shows no loading dialog.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * This screen has no code button, so the presenter's countdown request is ignored.
     */
    @Override
    public void startCountdown() {

    }

    /**
     * The password has been changed, so this closes this screen and any open ModiftyPhoneActivity.
     */
    @Override
    public void onStepSuccess() {
        // 修改成功，关闭修改手机号页面和当前页面
        AppManager.getInstance().finishActivities(ModiftyPhoneActivity.class);
        // The phone-modify activities are finished first, then this screen itself.
        finish();
    }

    @Override
    public void showLoading() {

    }
}
