/*
 * Serves both steps of changing the phone number: with type "old" it verifies the current number
 * by SMS code, and with type "new" it collects and binds a new one. initData fixes the step once
 * from the arguments, and the step then decides the title, the visible views, the back button and
 * what the OK button asks the presenter to do. Focus, click and send-code events are RxBinding
 * streams that call the presenter. The presenter answers through showLoading, startCountdown,
 * openNewPhoneStep and finishWithPhone. Passing the old step pushes a "new" instance on top, and
 * finishing the new step returns the phone to the host activity's caller.
 */
package hc.ttsl.app.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.databinding.FragmentModiftyPhonePostBinding;
import hc.ttsl.app.login.mvp.contract.PersonalInformationContract;
import hc.ttsl.app.login.mvp.presenter.PersionalInformationPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ModiftyPhonePostFragment extends BaseDiFragment<PersionalInformationPresenter, FragmentModiftyPhonePostBinding> implements PersonalInformationContract.View {

    /**
     * True only on the new-number step; the verification step keeps false.
     */
    private boolean isNewPhone;

    /**
     * Type "new" selects the new-number step; any other value, including "old", gives the
     * verification step.
     */
    public static ModiftyPhonePostFragment newInstance(String type) {
        ModiftyPhonePostFragment fragment = new ModiftyPhonePostFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modifty_phone_post;
    }

    @Override
    protected void initView() { getFragmentComponent().injectModiftyPhonePostFragment(this); }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters here: the step flag and the presenter's login info must be set before
        // bindEvents and updateNewPhoneViews read them.
        initData();

        bindEvents();

        updateNewPhoneViews();
    }

    private void updateNewPhoneViews() {
        // The verification step hides the phone hint at startup, while the new step leaves the
        // hint to onPhoneFocusChanged.
        if (!isNewPhone) {
            binding.phoneHint.setVisibility(View.GONE);
        }
    }

    /**
     * --------------------------------------------------------------------------------------------
     *  -- 事件
     *  ------------------------------------------------------------------------------------------
     */
    private void bindEvents() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                // The verification step is the activity's root fragment, so back closes the
                // activity. The new step was pushed over it, so pop returns to verification.
                if (!isNewPhone) {
                    _mActivity.finish();
                } else {
                    pop();
                }
            }
        });

        // The OK button's enabled state follows the phone and code inputs through
        // UView.bindTextViewEnabled.
        UView.bindTextViewEnabled(binding.okButton, new EditText[] { binding.phoneInput, binding.codeInput });

        RxView.focusChanges(binding.phoneInput)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        RxView.focusChanges(binding.phoneInput)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    onPhoneFocusChanged(aBoolean);
                }
            });
        RxView.focusChanges(binding.codeInput)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    onCodeFocusChanged(aBoolean);
                }
            });
        // The two-second throttleFirst keeps a double tap from submitting twice.
        RxView.clicks(binding.okButton)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onNextClick(aVoid);
                }
            });
        RxView.clicks(binding.getCodeButton)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onSendCodeClick(aVoid);
                }
            });
    }

    /**
     * The hint shows only when the phone field is unfocused and empty; focusing it always hides
     * the hint, and the divider colour follows focus.
     */
    void onPhoneFocusChanged(Boolean isFocused) {
        binding.phoneHint.setVisibility(!isFocused && TextUtils.isEmpty(binding.phoneInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.divider1, isFocused);
    }

    void onCodeFocusChanged(Boolean isFocused) {
        binding.codeHint.setVisibility(!isFocused && TextUtils.isEmpty(binding.codeInput.getText()) ? View.VISIBLE : View.GONE);
        UView.applyBackgroundColor(binding.divider2, isFocused);
    }

    void onNextClick(Void v) {
        // The new step binds the entered number, while the verification step only checks the code
        // sent to the current number.
        if (isNewPhone) {
            presenter.bindCellphone();
        } else {
            presenter.checkVerifyCode();
        }
    }
    void onSendCodeClick(Void v) {
        presenter.sendVerifyCode();
    }

    /**
     * --------------------------------------------------------------------------------------------
     *  -- 初始化
     *  ------------------------------------------------------------------------------------------
     */
    private void initData() {
        // TextUtils.equals accepts null, so a missing type reads as the verification step instead
        // of throwing.
        isNewPhone = TextUtils.equals(getArguments().getString("type"), "new");

        // The presenter prepares its login info for this step before the layout is bound to
        // presenter.loginInfo.
        presenter.initLoginInfo(isNewPhone);

        binding.setLoginInfo(presenter.loginInfo);
        // Binds isNewPhone into the layout's phoneEnabled variable, so the value is false on the
        // verification step.
        binding.setPhoneEnabled(isNewPhone);

        // The title and the content block both follow the step, and contentLayout is shown only
        // when entering a new number.
        binding.titleBar.setTitle_text(isNewPhone ? "输入新手机号码" : "验证原手机号码");
        binding.contentLayout.setVisibility(isNewPhone ? View.VISIBLE : View.GONE);
    }


    /**
     * --------------------------------------------------------------------------------------------
     *  -- update UI
     *  ------------------------------------------------------------------------------------------
     */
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
        // The countdown resumes whenever the page becomes visible and is stopped in onStop.
        binding.getCodeButton.resume();
    }
    @Override
    public void onStop() {
        super.onStop();
        binding.getCodeButton.stop();
    }

    @Override
    public void openNewPhoneStep() {
        // The code for the old number checked out, so a new number step is pushed on top of this
        // one.
        start(newInstance("new"));
    }
    @Override
    public void finishWithPhone(String phone) {
        // Returns result code 5 with the phone as the Intent's action string, set by the
        // Intent(String) constructor. It then closes the activity, which discards both steps.
        _mActivity.setResult(5, new Intent(phone));
        _mActivity.finish();
    }


}
