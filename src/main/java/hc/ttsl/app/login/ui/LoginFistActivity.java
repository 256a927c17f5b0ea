/*
 * A fragment shown on first login, where the user sets a password. After injection, initData binds
 * a new LoginInfoData to the layout and wires the listeners. The confirm button is found by id
 * from the root view and follows whether the password field has text. A click validates the bound
 * model's password and then passes the field's text to presenter.setPassword. When the presenter
 * reports success through onSetPasswordSuccess, a finish event is posted with an empty route.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lib.framework.utils.UView;
import com.lib.framework.utils.Verify;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityLoginFistBinding;
import hc.ttsl.app.login.mvp.contract.LoginFistContract;
import hc.ttsl.app.login.mvp.presenter.LoginFistPresenter;

/**
 * 首次登录设置手机密码
 */
public class LoginFistActivity extends BaseDiFragment<LoginFistPresenter, ActivityLoginFistBinding> implements LoginFistContract.View {

    private LoginInfoData loginInfo;
    /**
     * Assigned in initListeners before the text stream subscribes, because setLoginButtonEnabled
     * dereferences it.
     */
    private TextView loginButton;

    public static LoginFistActivity newInstance() {
        return new LoginFistActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_fist;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        getFragmentComponent().injectLoginFistActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initLoginInfo();
        initListeners();

    }


    private void initListeners() {
        loginButton = (TextView) binding.getRoot().findViewById(R.id.loginok);
        // Disabled until the password stream reports a non-empty value.
        UView.setEnabledState(loginButton, false);
        RxTextView.textChangeEvents(binding.passwordInput)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(event -> !TextUtils.isEmpty(event.text().toString()))
                .subscribe(filled -> setLoginButtonEnabled(filled));
        RxView.focusChanges(binding.passwordInput)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onPasswordFocusChanged(hasFocus));
        RxView.clicks(binding.passwordImage)
                .subscribe(value -> onPasswordToggle(value));
        // The same button gets a plain click listener, so clicks are neither throttled nor tied to
        // the view lifecycle.
        binding.getRoot().findViewById(R.id.loginok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick(v);
            }
        });
    }

    void setLoginButtonEnabled(Boolean enabled) {
        UView.setEnabledState(loginButton, enabled);
    }

    void onPasswordFocusChanged(Boolean hasFocus) {
        binding.loginHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.passwordInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.logV3, hasFocus);
    }

    void onPasswordToggle(Void v) {
        // Reads the selection before flipping it: unselected means the password becomes visible,
        // then the image becomes selected.
        UView.setPasswordVisible(binding.passwordInput, !binding.passwordImage.isSelected());
        binding.passwordImage.setSelected(!binding.passwordImage.isSelected());
    }

    private void initLoginInfo() {
        loginInfo = new LoginInfoData();
        binding.setLoginInfo(loginInfo);
    }

    public void onLoginClick(View view) {
        // Only when Verify.checkPassword accepts the bound model's password does the presenter
        // receive the field's text; otherwise the click does nothing.
        if (Verify.checkPassword(loginInfo.getPassword()))
            presenter.setPassword(binding.passwordInput.getText().toString());
    }


    @Override
    public void onSetPasswordSuccess() {
        // An empty route is posted with the finish event, unlike the home route used after a
        // normal login.
        presenter.rxManager.post("Do_Finish_Something", "");
    }

    @Override
    public void showLoading(int type) {
        DialogHelp.init().show(getActivity());
    }

    @Override
    public void hideLoading(int type) {
        DialogHelp.init().hide();
    }

}
