/*
 * A registration screen fragment that connects its inputs, buttons and agreement link to reactive
 * streams, and passes register and verification-code requests to an injected presenter. The
 * presenter answers through the view callbacks here. They show or hide a shared loading dialog,
 * bind login info to the layout, start the code countdown, and send the finished user info on to
 * the result screen as a JSON string. The countdown on the code button stops in onStop and resumes
 * when the fragment becomes visible again.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityRegisterBinding;
import hc.ttsl.app.login.mvp.contract.RegisterContract;
import hc.ttsl.app.login.mvp.presenter.RegisterPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class RegisterActivity extends BaseDiFragment<RegisterPresenter, ActivityRegisterBinding>
    implements RegisterContract.View {

  public static RegisterActivity newInstance() {
    RegisterActivity fragment = new RegisterActivity();
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initView() {

    // Fills the presenter field. The click handlers below call the presenter, so they depend on
    // this having run.
    getFragmentComponent().injectRegisterActivity(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    binding.titleBar.setLeft_button_imageId(R.drawable.icon_left_black);
    bindEvents();
  }

  private void bindEvents() {

    binding.titleBar
        .setOnTitleClickListener(
            new CustomTitleBar.TitleOnClickImpi() {

              @Override
              public void onLeftClick() {
                pop();
              }
            });

    // The button starts disabled so that an empty form cannot be submitted before the text binding
    // first updates it.
    UView.setEnabledState(binding.okButton, false);
    // The submit button follows whether all three inputs are filled
    UView.bindTextViewEnabled(binding.okButton, binding.phoneInput, binding.passwordInput, binding.codeInput);
    // Each stream that uses bindUntilEvent(DESTROY_VIEW) ends when the view is destroyed, so its
    // handler never touches a binding whose view has gone.
    RxView.focusChanges(binding.phoneInput)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(hasFocus -> onPhoneFocusChanged(hasFocus));
    RxView.focusChanges(binding.passwordInput)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(hasFocus -> onPasswordFocusChanged(hasFocus));
    RxView.focusChanges(binding.codeInput)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(hasFocus -> onCodeFocusChanged(hasFocus));
    // throttleFirst keeps the first click and drops any others for the next two seconds, so a
    // double tap sends one register request.
    RxView.clicks(binding.okButton)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(o-> onRegisterClick(o));
    RxView.clicks(binding.passwordImage)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(o -> togglePasswordVisible(o));
    // The same two-second throttle applies here, so repeated taps send one code request per
    // window.
    RxView.clicks(binding.getCodeButton)
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(o -> onGetCodeClick(o));
    RxView.clicks(binding.agreementBinding.rootLayout)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(
            new Action1<Void>() {
              @Override
              public void call(Void aVoid) {

                openClause(aVoid);
              }

              public void openClause(Void o) {
                ClauseActivity.start(_mActivity);
              }
            });
  }

  // The hint shows only while the input has lost focus and is still empty
  void onPhoneFocusChanged(Boolean hasFocus) {

    // The underline colour tracks focus.
    UView.applyBackgroundColor(binding.divider1, hasFocus);

    // Worked cases: losing focus with empty text makes the hint VISIBLE, and losing focus with
    // "138" typed makes it GONE. Gaining focus always makes it GONE.
    binding.phoneHint.setVisibility(
        !hasFocus && TextUtils.isEmpty(binding.phoneInput.getText())
            ? View.VISIBLE
            : View.GONE);
  }

  /**
   * Same rule as the phone field: the hint shows only when focus is lost and the input is empty.
   */
  void onPasswordFocusChanged(Boolean hasFocus) {

    binding.passwordHint.setVisibility(
        !hasFocus && TextUtils.isEmpty(binding.passwordInput.getText())
            ? View.VISIBLE
            : View.GONE);

    UView.applyBackgroundColor(binding.divider3, hasFocus);
  }

  void onCodeFocusChanged(Boolean hasFocus) {

    binding.codeHint.setVisibility(
        !hasFocus && TextUtils.isEmpty(binding.codeInput.getText())
            ? View.VISIBLE
            : View.GONE);

    UView.applyBackgroundColor(binding.divider2, hasFocus);
  }

  void onRegisterClick(Void o) {
    presenter.register();
  }

  /**
   * Flips the toggle's selected state and shows the password in plain form while it is selected.
   */
  void togglePasswordVisible(Void o) {

    // The toggle's selected state is flipped first and then read back, so the input's visibility
    // always matches the icon. For example, unselected becomes selected, and the password becomes
    // readable.
    binding.passwordImage.setSelected(!binding.passwordImage.isSelected());
    UView.setPasswordVisible(
        binding.passwordInput, binding.passwordImage.isSelected());
  }

  void onGetCodeClick(Void o) {

    presenter.requestCode();
  }

  @Override
  public void showLoading(int type) {

    // The type argument is ignored, so every loading request shows the same dialog.
    DialogHelp.init().show(getActivity());
  }

  @Override
  public void hideLoading(int type) {
    DialogHelp.init().hide();
  }

  @Override
  public void showUserInfo(UserInfo data) {

    // The user info travels as a string because the result screen receives it through its
    // arguments Bundle and parses it back with fastjson.
    start(RegisterResultActivity.newInstance(JSON.toJSONString(data)));
  }

  @Override
  public void showLoginInfo(LoginInfoData data) {

    // Setting the binding variable lets layout expressions that read loginInfo refresh from this
    // object.
    binding.setLoginInfo(data);
  }

  @Override
  public void onRegisterSuccess() {
    // Posts an event under this key with an empty payload, and any subscriber registered for the
    // key acts on it.
    presenter.rxManager.post("Do_Finish_Something", "");
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Pairs with stop() in onStop, so the countdown continues after the fragment returns to view.
    binding.getCodeButton.resume();
  }

  @Override
  public void onStop() {
    super.onStop();
    binding.getCodeButton.stop();
  }

  /**
   * Starts the countdown on the code button.
   */
  @Override
  public void startCountdown() {
    binding.getCodeButton.start();
  }
}
