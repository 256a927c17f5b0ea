/*
 * A fragment that collects a phone number as the first step of resetting a password.
 * initEventAndData creates a LoginInfoData and binds it to the layout before any listener is
 * wired, so that click handlers can read it. The next button starts disabled and follows whether
 * the phone field has text. Focus changes on the field retint its underline and show or hide its
 * hint. A click forwards a number that passes verification to the code-entry fragment. Every Rx
 * subscription here ends at DESTROY_VIEW.
 */
package hc.ttsl.app.login.ui;

import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.utils.UView;
import com.lib.framework.utils.Verify;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityForgetpasswordBinding;

import rx.functions.Action1;

/**
 * Describe：重置密码页面,填写手机号
 */
public class ForgetPasswordByPhoneActivity extends SimpleBaseDataBindingFragment<ActivityForgetpasswordBinding> {

    /**
     * Data-binding model for the layout, created in initData; the next-button handler reads the
     * phone number from it.
     */
    private LoginInfoData loginInfo;

    public static ForgetPasswordByPhoneActivity newInstance() {
        return new ForgetPasswordByPhoneActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected void initEventAndData() {
        // initData must run before bindEvents so that loginInfo is non-null by the time a click
        // handler can read it.
        initData();
        bindEvents();
    }

    private void bindEvents() {
        mViewBinding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                pop();
            }
        });
        // Stays disabled until the text stream reports a non-empty value.
        UView.setEnabledState(mViewBinding.regOk, false);
        // Each edit maps to whether the field is non-empty, so "" disables the button and "1"
        // enables it; the subscription stops at DESTROY_VIEW so it never touches a destroyed
        // binding.
        RxTextView.textChangeEvents(mViewBinding.cellphoneEdit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(event -> !TextUtils.isEmpty(event.text().toString()))
                .subscribe(filled -> setNextEnabled(filled));
        // Focus events on the phone field drive its tint and hint through onPhoneFocusChanged.
        RxView.focusChanges(mViewBinding.cellphoneEdit)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(hasFocus -> onPhoneFocusChanged(hasFocus));
        RxView.clicks(mViewBinding.regOk)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onNextClick(aVoid);
                    }

                    void onNextClick(Void v) {
                        // loginInfo is bound to the layout in initData, so it holds the typed
                        // phone number; navigation to the code page happens only when that number
                        // passes Verify.checkPhone, otherwise the click does nothing.
                        if (Verify.checkPhone(loginInfo.getCellphone()))
                            start(ForgetPasswordByCodeActivity.newInstance(loginInfo.getCellphone()));
                    }
                });
    }

    void setNextEnabled(Boolean enabled) {
        UView.setEnabledState(mViewBinding.regOk, enabled);
    }

    /**
     * The hint shows only when the field has lost focus and is still empty: unfocused with ""
     * gives VISIBLE, unfocused with "138" gives GONE, and focused always gives GONE.
     */
    void onPhoneFocusChanged(Boolean hasFocus) {
        UView.applyTintColors(mViewBinding.fgetV3, mViewBinding.forPhoneHint, hasFocus);
        mViewBinding.forPhoneHint.setVisibility(!hasFocus && TextUtils.isEmpty(mViewBinding.cellphoneEdit.getText()) ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        // A fresh model on each initData, so any earlier binding value is replaced.
        loginInfo = new LoginInfoData();
        mViewBinding.setLoginInfo(loginInfo);
    }

}
