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

/**
 * First step of a password change, where a code is sent and then verified, with the route path
 * coming from the annotation.
 */
@Route
public class ModifyPasswordActivity extends BaseDi2Activity<PasswordPresenter, ActivityModifyPasswordBinding>
        implements PasswordView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEvents();
    }

    private void bindEvents() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        RxView.focusChanges(binding.repeatInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .c(this::updateRepeatVisibility);
        // The send-code view doubles as the button and is throttled by two seconds to avoid
        // duplicate code requests.
        RxView.clicks(binding.sendCodeView).compose(bindUntilEvent(ActivityEvent.DESTROY)).c(2L, TimeUnit.SECONDS)
                .c(this::onConfirmClick);
        // The confirm button submits through the presenter, and throttling guards against double
        // submission.
        RxView.clicks(binding.confirmButton).compose(bindUntilEvent(ActivityEvent.DESTROY)).c(2L, TimeUnit.SECONDS)
                .c(this::onCancelClick);
        // Disabled until both the repeat and new inputs hold text.
        UView.setViewEnabled(binding.confirmButton, false);
        UView.bindEnabledToInputs(binding.confirmButton, new EditText[]{binding.repeatInput, binding.newInput});
        RxView.focusChanges(binding.newInput).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .c(this::updateNewVisibility);
    }

    void updateRepeatVisibility(Boolean visible) {
        UView.setFocusStyle(binding.repeatImage, binding.repeatHint, visible);
        binding.repeatHint.setVisibility(!visible && TextUtils.isEmpty(binding.repeatInput.getText()) ? View.VISIBLE : View.GONE);
    }

    void onConfirmClick(Void v) {
        presenter.sendCode();
    }

    void onCancelClick(Void v) {
        presenter.submit();
    }

    void updateNewVisibility(Boolean visible) {
        UView.setFocusStyle(binding.newImage, binding.newHint, visible);
        binding.newHint.setVisibility(!visible && TextUtils.isEmpty(binding.newInput.getText()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPasswordInfo(LoginInfoData data) {
        binding.setLoginInfo(data);
    }

    @Override
    public void showLoading() {
        // showLoading starts the send-code countdown.
        binding.sendCodeView.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown is resumed and stopped with the screen so it only ticks while the screen
        // is visible.
        binding.sendCodeView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.sendCodeView.stop();
    }

    @Override
    public void hideLoading() {
        // hideLoading means the step succeeded, so the second screen opens with no extra data.
        ModifyConfirmPasswordActivity.start(this, null);
    }

    @Override
    public void showPasswordError() {
        // showPasswordError and onPasswordSet both go through the DialogHelp returned by init(),
        // one hiding the dialog and one showing it.
        DialogHelp.init().hide();
    }

    @Override
    public void onPasswordSet() {
        DialogHelp.init().show(activity);
    }
}
