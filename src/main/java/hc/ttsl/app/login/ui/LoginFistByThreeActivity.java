/*
 * A login screen, hosted as a fragment, that takes a phone number and a verification code and
 * hands the work to its injected presenter. newInstance stores the openId in the arguments,
 * onAttach reads it back, initView injects the presenter and initData wires the views to presenter
 * calls. The presenter answers through the view methods. startCountdown runs the code button's
 * timer, the show/hide methods toggle a shared loading dialog, and finishLogin or
 * openSetPasswordPage post an rxManager event to the host and pop this fragment.
 */
package hc.ttsl.app.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityLoginFistByThreeBinding;
import hc.ttsl.app.login.mvp.contract.LoginFistByThreeView;
import hc.ttsl.app.login.mvp.presenter.LoginFistByThreePresenter;

import rx.functions.Action1;

public class LoginFistByThreeActivity extends BaseDiFragment<LoginFistByThreePresenter, ActivityLoginFistByThreeBinding> implements LoginFistByThreeView {
    
    /**
     * Latest login data pushed by the presenter; it is also bound into the layout in
     * showLoginInfo.
     */
    private LoginInfoData loginInfo;

    /**
     * Filled in onAttach from the "openid" argument and passed unchanged to
     * presenter.loginByWeixin when the submit text is clicked.
     */
    private String openId;
    
    /**
     * Putting the openId in the arguments Bundle rather than a field lets Android restore it when
     * the fragment is recreated; the "openid" key must match the one read in onAttach.
     */
    public static LoginFistByThreeActivity newInstance(String openId) {
        LoginFistByThreeActivity fragment = new LoginFistByThreeActivity();
        Bundle bundle = new Bundle();
        bundle.putString("openid", openId);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_fist_by_three;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Relies on the fragment having been built through newInstance, since that is the only
        // place shown that sets the arguments.
        openId = bundle.getString("openid");
    }
    
    /**
     * 注入依赖
     */
    @Override
    protected void initView() {
        // Sets the presenter field; every click handler and view callback below goes through
        // presenter, so this injection must happen before any of them fire.
        getFragmentComponent()
                .injectLoginFistByThreeActivity(this);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEvents();
    }
    
    /**
     * 绑定界面各种事件
     */
    private void bindEvents() {
        // The submit text starts disabled, and the next call hands it to UView together with both
        // inputs so its enabled state follows what is typed.
        UView.setEnabledState(binding.tipText, false);
        UView.bindTextViewEnabled(binding.tipText, new EditText[] {binding.phoneInput, binding.codeInput});
        // Every stream here is composed with bindUntilEvent(DESTROY_VIEW), so subscriptions end
        // with the view and no callback touches a destroyed binding.
        RxView.focusChanges(binding.phoneInput)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onPhoneFocusChanged(hasFocus));
        RxView.focusChanges(binding.codeInput)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onCodeFocusChanged(hasFocus));
        RxView.clicks(binding.tipText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(o -> loginWithOpenId(o));
        // Only asks the presenter to send a code; the button's timer starts later, when the
        // presenter calls startCountdown.
        RxView.clicks(binding.getCodeButton)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        sendCode((Void) o);
                    }
                    
                    public void sendCode(Void v) {
                        presenter.sendVerifyCode();
                    }
                });
        
        // The left title button pops this fragment back to the one beneath it.
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                pop();
            }
        });
    }
    
    /**
     * Each divider's background tracks the focus of the input above it.
     */
    void onPhoneFocusChanged(Boolean hasFocus) {
        UView.applyBackgroundColor(binding.dividerOne, hasFocus);
    }
    
    void onCodeFocusChanged(Boolean hasFocus) {
        UView.applyBackgroundColor(binding.dividerTwo, hasFocus);
    }
    
    void loginWithOpenId(Void v) {
        presenter.loginByWeixin(openId);
    }
    
    @Override
    public void showLoginInfo(LoginInfoData loginInfo) {
        this.loginInfo = loginInfo;
        binding.setLoginInfo(loginInfo);
    }
    
    @Override
    public void showLoading() {
        DialogHelp.init().show(_mActivity);
    }
    
    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }
    
    @Override
    public void startCountdown() {
        binding.getCodeButton.start();
    }
    
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // resume and stop are paired with visibility changes, so the countdown is only driven
        // while this fragment is shown.
        binding.getCodeButton.resume();
    }
    
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        binding.getCodeButton.stop();
    }
    
    @Override
    public void finishLogin() {
        // "Do_Finish_Something" is the event LoginIndexActivity listens for. Its handler ignores
        // the "/home/MainActivity" payload and decides the next screen itself.
        presenter.rxManager.post("Do_Finish_Something", "/home/MainActivity");
        pop();
    }
    
    @Override
    public void openSetPasswordPage() {
        // LoginIndexActivity maps "/login/LoginFistActivity" to LoginFistActivity.newInstance()
        // and starts it. This fragment then pops itself off the stack.
        presenter.rxManager.post("Show_Fragment_To_Go", "/login/LoginFistActivity");
        pop();
    }
}
