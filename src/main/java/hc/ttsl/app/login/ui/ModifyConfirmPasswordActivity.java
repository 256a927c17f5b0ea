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
 * Second step of a password change: the user enters a new password twice and submits it through
 * PasswordPresenter.
 */
public class ModifyConfirmPasswordActivity extends BaseDi2Activity<PasswordPresenter, ActivityModifyConfirmPasswordBinding>
        implements PasswordView {
    /**
     * The bundle is nested under the "data" extra and not merged into the intent's own extras, and
     * it may be null.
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
        // Injection must run before bindEvents, because submitPassword reads the injected
        // presenter.
        getActivityComponent().injectModifyConfirmPasswordActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEvents();
    }

    private void bindEvents() {
        RxView.clicks(binding.agreementBinding.rootLayout).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::showClause);
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Starts disabled, and the bind ties enabling to the two inputs from then on.
        UView.setEnabledState(binding.confirmButton, false);
        UView.bindTextViewEnabled(binding.confirmButton, new EditText[]{binding.passwordInput, binding.confirmInput});
        // Focus on the first field drives the state of the first hint and divider, despite the
        // method name.
        RxView.focusChanges(binding.passwordInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::updateRepeatPasswordState);
        RxView.focusChanges(binding.confirmInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::updatePasswordState);
        // Clicks are throttled by a two-second window so that a double tap does not submit twice.
        RxView.clicks(binding.confirmButton).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(this::submitPassword);
        // Tapping an eye image toggles the masking of its input.
        RxView.clicks(binding.confirmImage).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::toggleRepeatPasswordVisible);
        RxView.clicks(binding.passwordImage).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::togglePasswordVisible);
    }

    void showClause(Void v) {
        ClauseActivity.start((Context) this);
    }

    /**
     * The hint shows only when the field has lost focus and is empty, and the flag passed in is
     * the focus state.
     */
    void updateRepeatPasswordState(Boolean visible) {
        binding.passwordHint.setVisibility(!visible && TextUtils.isEmpty(binding.passwordInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.dividerOne, visible);
    }

    void updatePasswordState(Boolean visible) {
        binding.confirmHint.setVisibility(!visible && TextUtils.isEmpty(binding.confirmInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.dividerTwo, visible);
    }

    void submitPassword(Void v) {
        // Only the confirm field is sent, and nothing here checks that it matches the first field.
        presenter.modifyPassword(binding.confirmInput.getText().toString());
    }

    void toggleRepeatPasswordVisible(Void v) {
        // The image's selected state is the single source of truth for whether the text is shown.
        binding.confirmImage.setSelected(!binding.confirmImage.isSelected());
        UView.setPasswordVisible(binding.confirmInput, binding.confirmImage.isSelected());
    }

    void togglePasswordVisible(Void v) {
        binding.passwordImage.setSelected(!binding.passwordImage.isSelected());
        UView.setPasswordVisible(binding.passwordInput, binding.passwordImage.isSelected());
    }

    @Override
    public void showPasswordInfo(LoginInfoData data) {
        binding.setLoginInfo(data);
    }

    @Override
    public void hideLoading() {

    }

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
        finish();
    }

    @Override
    public void showLoading() {

    }
}
