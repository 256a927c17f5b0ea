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
        binding.getCodeButton.stop();
    }

    @Override
    protected void initView() {
        bindRootFocusEvent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initPhoneArgument();
        bindClickListeners();
        hideCodeLayout();
    }

    private void hideCodeLayout() {
        UView.setEnabledState(binding.submitButton,false);
    }

    private void bindClickListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                pop();
            }
        });
        UView.bindButtonEnabled(binding.submitButton, new EditText[]{binding.codeEdit, binding.passwordEdit});
        RxView.b(binding.codeEdit).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c((Action1<Boolean>) inputEmpty -> {
            onPhoneInputChanged(inputEmpty);
        });
        RxView.b(binding.passwordEdit).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c((Action1<Boolean>) o -> {
            onCodeInputChanged(o);
        });
        RxView.a(binding.submitButton).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c((Action1<Void>) o -> {
            onSubmitClick(o);
        });
        RxView.a(binding.passwordImage).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c((Action1<Void>) o -> {
            onPasswordVisibilityClick(o);
        });
        RxView.a(binding.agreementBinding.clauseText).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                navigateToClause(aVoid);
            }

            private void navigateToClause(Void aVoid) {
                ClauseActivity.start(_mActivity);
            }
        });
        RxView.a(binding.getCodeButton).a(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).c((Action1<Void>) aVoid -> {
            onSendCodeClick(aVoid);
        });

    }

    void onPhoneInputChanged(Boolean hasContent) {
        UView.applyTintColors(binding.divider1, binding.codeHint, hasContent);
        binding.codeHint.setVisibility(!hasContent && TextUtils.isEmpty(binding.codeEdit.getText()) ? View.VISIBLE : View.GONE);
    }

    void onCodeInputChanged(Boolean hasContent) {
        UView.applyTintColors(binding.divider2, binding.passwordHint, hasContent);
        binding.passwordHint.setVisibility(!hasContent && TextUtils.isEmpty(binding.passwordEdit.getText()) ? View.VISIBLE : View.GONE);
    }

    void onSubmitClick(Void aVoid) {
        presenter.resetPassword();
    }

    void onPasswordVisibilityClick(Void aVoid) {
        binding.passwordImage.setSelected(!binding.passwordImage.isSelected());
        UView.setPasswordVisible(binding.passwordEdit, binding.passwordImage.isSelected());
    }

    void onSendCodeClick(Void aVoid) {
        presenter.sendCode();
    }

    private void initPhoneArgument() {
        String phone =  getArguments().getString("phone");
        presenter.loginInfo.setCellphone(phone);
        binding.setLoginInfo(presenter.loginInfo);
    }


    @Override
    public void showMessage(int type) {
        if (type == 0) {
            DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg(""));
        }
        if (type == 1) {
            DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg("请求发送验证码."));
        }
    }

    @Override
    public void showErrorMessage(int type) {
        DialogHelp.init().hide();
    }

    @Override
    public void onSuccess() {
        binding.getCodeButton.start();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        binding.getCodeButton.resume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        binding.getCodeButton.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showErrorMessage(0);
    }

    @Override
    public void hideLoading() {
        presenter.rxManager.post("",LoginActivity.class);
    }

}
