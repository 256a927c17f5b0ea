/*
 * A post-registration screen. It rebuilds the user info from the JSON string in its arguments,
 * binds it, and shows either a masked nickname or the phone number. Its login and register buttons
 * post a "GO_TO_DO" event that carries the target screen class and leave navigation to
 * subscribers. The back button pops the screen, and the agreement link opens the clause screen.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.databinding.ActivityRegisterResultBinding;

public class RegisterResultActivity
    extends SimpleBaseDataBindingFragment<ActivityRegisterResultBinding> {

  public static RegisterResultActivity newInstance(String data) {

    RegisterResultActivity fragment = new RegisterResultActivity();
    Bundle args = new Bundle();
    // This key must match the one read back in initUserInfo.
    args.putString("userinfo", data);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register_result;
  }

  @Override
  protected void initEventAndData() {

    initUserInfo();
    initTitleBar();
    RxView.clicks(mViewBinding.loginButton)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(o -> goToLogin(o));
    RxView.clicks(mViewBinding.registerButton)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(o -> goToRegister(o));
  }

  void goToLogin(Void v) {
    // The payload is a screen class, so the subscriber to "GO_TO_DO" chooses what to open from it.
    mRxManager.post(
        "GO_TO_DO",
        hc.ttsl.app.login.ui.LoginQuickActivity.class);
  }

  void goToRegister(Void v) {

    mRxManager.post("GO_TO_DO", RegisterActivity.class);
  }

  private void initTitleBar() {

    mViewBinding.titleBar.setLeft_button_imageId(
        R.drawable.icon_left_black);

    mViewBinding.titleBar.setOnTitleClickListener(
        new CustomTitleBar.TitleOnClickImpi() {

          @Override
          public void onLeftClick() {
            pop();
          }
        });

    RxView.clicks(mViewBinding.agreementBinding.rootLayout)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(o -> goToClause(o));
  }

  void goToClause(Void o) {
    ClauseActivity.start(_mActivity);
  }

  private void initUserInfo() {

    // This expects the fragment to have been made by newInstance, which puts the JSON string under
    // this key.
    String jsonStr = getArguments().getString("userinfo");

    UserInfo data =
        JSON.parseObject(jsonStr, UserInfo.class);
    mViewBinding.setUserInfo(data);
    String cellPhone = data.getCellphone();
    String nickName = data.getNickname();
    // Example: "Alice" becomes "A***", and a one-character nickname "A" also becomes "A***".
    if (TextUtils.isEmpty(nickName) == false) {
      // Only the first character of the nickname is shown, the rest is masked
      if (nickName.length() > 1) {
        nickName = nickName.substring(0, 1);
      }
      nickName = nickName + "***";
      mViewBinding.nameText.setText(nickName);
    } else {
      // When the nickname is null or empty, the raw phone number takes its place.
      mViewBinding.nameText.setText(cellPhone);
    }

    // The phone number fills the single placeholder in the register_result_ti format string.
    mViewBinding.tipText.setText(
        String.format(
            getString(R.string.register_result_ti), cellPhone));

    // Each time the user info is initialized, the shared "register_result" entry is removed from
    // the global data holder.
    OverallDataSingleton.getInstance()
        .remove("register_result");
  }
}
