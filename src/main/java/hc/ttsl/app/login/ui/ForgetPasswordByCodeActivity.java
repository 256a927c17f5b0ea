/*
 * Fragment screen for resetting a password with a verification code. newInstance stores the phone
 * in the arguments; initData copies it into the presenter's loginInfo and binds that object to the
 * layout. Taps on the get-code and submit buttons go to the presenter's sendCode and
 * resetPassword, and the presenter answers through the ForgetPasswordContract.View methods for
 * loading dialogs, the countdown and returning to login. Each RxView subscription ends at
 * DESTROY_VIEW, and the countdown widget follows the fragment's pause and visibility.
 */
package hc.ttsl.app.login.ui;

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
import hc.ttsl.app.login.databinding.ActivityForgetPasswordByCodeBinding;
import hc.ttsl.app.login.mvp.contract.ForgetPasswordContract;
import hc.ttsl.app.login.mvp.presenter.ForgetPasswordPresenter;

import rx.functions.Action1;

public class ForgetPasswordByCodeActivity extends BaseDiFragment<ForgetPasswordPresenter,ActivityForgetPasswordByCodeBinding> implements ForgetPasswordContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password_by_code;
    }

    /**
     * The phone is read back in initPhoneArgument under the same "phone" key.
     */
    public static ForgetPasswordByCodeActivity newInstance(String phone) {
        ForgetPasswordByCodeActivity fragment = new ForgetPasswordByCodeActivity();
        Bundle argument = new Bundle();
        argument.putString("phone",phone);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on pause and when hidden, resumed in onSupportVisible, so the countdown only
        // runs while this screen is shown.
        binding.regGetcode.stop();
    }

    @Override
    protected void initView() {
        // This injection sets presenter, which initPhoneArgument dereferences.
        getFragmentComponent().injectForgetPasswordByCodeActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initPhoneArgument();
        bindClickListeners();
        // Submit starts disabled; the bindTextViewEnabled call made just before ties its enabled
        // state to the code and password fields.
        disableSubmitButton();
    }

    private void disableSubmitButton() {
        UView.setEnabledState(binding.regOk,false);
    }

    private void bindClickListeners() {
        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                pop();
            }
        });
        UView.bindTextViewEnabled(binding.regOk, new EditText[]{binding.loginCode, binding.edittextForLoginPass});
        // Each subscription is bound to DESTROY_VIEW so it ends together with the view binding it
        // touches.
        RxView.focusChanges(binding.loginCode).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(hasFocus -> {
            onCodeFocusChanged(hasFocus);
        });
        RxView.focusChanges(binding.edittextForLoginPass).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(hasFocus -> {
            onPasswordFocusChanged(hasFocus);
        });
        RxView.clicks(binding.regOk).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(o -> {
            onSubmitClick(o);
        });
        RxView.clicks(binding.fgetPasswordIamge).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(o -> {
            onPasswordVisibilityClick(o);
        });
        RxView.clicks(binding.loginClause.rootLayout).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                navigateToClause(aVoid);
            }

            private void navigateToClause(Void aVoid) {
                ClauseActivity.start(_mActivity);
            }
        });
        RxView.clicks(binding.regGetcode).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> {
            onSendCodeClick(aVoid);
        });

    }

    void onCodeFocusChanged(Boolean hasFocus) {
        UView.applyTintColors(binding.fgetV1, binding.loginCodeHint, hasFocus);
        // The hint shows only when the field is unfocused and empty; for example, an unfocused
        // field holding "12" keeps the hint hidden.
        binding.loginCodeHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.loginCode.getText()) ? View.VISIBLE : View.GONE);
    }

    void onPasswordFocusChanged(Boolean hasFocus) {
        UView.applyTintColors(binding.fgetV2, binding.loginPassHint, hasFocus);
        binding.loginPassHint.setVisibility(!hasFocus && TextUtils.isEmpty(binding.edittextForLoginPass.getText()) ? View.VISIBLE : View.GONE);
    }

    void onSubmitClick(Void aVoid) {
        presenter.resetPassword();
    }

    void onPasswordVisibilityClick(Void aVoid) {
        // The icon's selected state is flipped first and then read back, so it alone decides
        // whether the password is shown.
        binding.fgetPasswordIamge.setSelected(!binding.fgetPasswordIamge.isSelected());
        UView.setPasswordVisible(binding.edittextForLoginPass, binding.fgetPasswordIamge.isSelected());
    }

    void onSendCodeClick(Void aVoid) {
        presenter.sendCode();
    }

    private void initPhoneArgument() {
        String phone =  getArguments().getString("phone");
        // The phone is set on the presenter's loginInfo before that object is bound to the layout.
        presenter.loginInfo.setCellphone(phone);
        binding.setLoginInfo(presenter.loginInfo);
    }


    @Override
    public void showLoading(int type) {
        // Types 0 and 1 each open a DialogHelp dialog with a different message, and other values
        // open nothing; hideLoading ignores the type and hides whatever DialogHelp shows.
        if (type == 0) {
            DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg(""));
        }
        if (type == 1) {
            DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg("请求发送验证码."));
        }
    }

    @Override
    public void hideLoading(int type) {
        DialogHelp.init().hide();
    }

    @Override
    public void startCountdown() {
        binding.regGetcode.start();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        binding.regGetcode.resume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        binding.regGetcode.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any dialog still open if the view is destroyed while a request is running.
        hideLoading(0);
    }

    @Override
    public void openLoginPage() {
        // Posts LoginActivity.class under the "GO_TO_DO" key on the presenter's rxManager; whoever
        // subscribes to that key does the navigation.
        presenter.rxManager.post("GO_TO_DO",LoginActivity.class);
    }

}
