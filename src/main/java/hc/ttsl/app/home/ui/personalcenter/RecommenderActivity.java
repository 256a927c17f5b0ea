/*
 * Lets the user look up a recommender through RecommenderPresenter, either by typing a code or by
 * scanning a QR code. A typed code goes to loadUserRecommend with type "-1". A scanned code comes
 * back through onActivityResult and uses the type from the QR payload. The presenter answers
 * through the RecommenderView callbacks: showRecommender sends the result as JSON to
 * RecommenderConfirmActivity, and showLoading and hideLoading drive the shared dialog. With type
 * "LOGININDEXACTIVITY" the screen is in the login flow: a skip button appears, and both skip and
 * back call routeToTarget.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.hc.ar.lib.qrcode.QrCodeActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.L;
import com.lib.framework.utils.T;
import com.lib.framework.utils.UView;
import com.lib.view.help.DialogHelp;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityRecommendersBinding;
import hc.ttsl.app.home.mvp.component.RecommenderView;
import hc.ttsl.app.home.mvp.presenter.RecommenderPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@Route(path = "/home/RecommenderActivity")
public class RecommenderActivity extends BaseDi2Activity<RecommenderPresenter, ActivityRecommendersBinding>
    implements RecommenderView {

  /**
   * The "type" extra, read once in initData; only "LOGININDEXACTIVITY" changes how back and skip
   * behave.
   */
  private String type;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recommenders;
  }

  @Override
  protected void initView() {
    // This fills the presenter, which the listeners wired in initData call into.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    initTypeAndToggleView();
    setupListeners();
  }

  /** Initialize the type extra and show/hide the tiao layout. */
  private void initTypeAndToggleView() {
    type = getIntent().getStringExtra("type");
    binding.skipButton.setVisibility(TextUtils.equals(type, "LOGININDEXACTIVITY") ? View.VISIBLE : View.GONE);
  }

  /** Wire up button enabling, click handlers and the search button throttled click-to-request. */
  private void setupListeners() {
    // Sets the submit button's starting state from the current input before binding that state to
    // later edits.
    UView.setEnabledState(binding.recommendButton, UView.allFilled(binding.recommendCode));
    UView.bindTextViewEnabled(binding.recommendButton, binding.recommendCode);

    // bindUntilEvent(DESTROY) ends both this focus stream and the click stream below when the
    // activity is destroyed.
    RxView.focusChanges(binding.recommendCode).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(this::onInputFocusChanged);

    binding.leftButton.setOnClickListener(this::onBackClick);
    binding.rightButton.setOnClickListener(this::requestCameraPermission);

    // throttleFirst keeps only the first click in each one-second window, so rapid taps send a
    // single lookup.
    RxView.clicks(binding.recommendButton).throttleFirst(1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
        new Action1<Void>() {
          @Override
          public void call(Void unused) {
            searchByInput(unused);
          }

          void searchByInput(Void aVoid) {
            String phone = binding.recommendCode.getText().toString();
            // An empty code sends nothing. "-1" is the type used for typed codes, while scanned
            // codes pass the type from the QR payload.
            if (!TextUtils.isEmpty(phone)) {
              presenter.loadUserRecommend(phone, "-1");
            }
          }
        });
  }

  /** Update the input's look and show the hint only while the input is unfocused and empty. */
  void onInputFocusChanged(Boolean hasFocus) {
    UView.applyBackgroundColor(binding.loginPhoneDivider, hasFocus);
    binding.loginPhoneHint.setVisibility(
        hasFocus || !TextUtils.isEmpty(binding.recommendCode.getText())
            ? View.GONE
            : View.VISIBLE);
  }

  /**
   * In the login flow, back goes on through routeToTarget instead of only closing this screen.
   */
  void onBackClick(View view) {
    if (TextUtils.equals(type, "LOGININDEXACTIVITY")) {
      routeToTarget();
    } else {
      finish();
    }
  }

  /**
   * Created on the first camera tap and reused on later taps.
   */
  private RxPermissions permissions;

  void requestCameraPermission(View view) {

    if (permissions == null) {
      permissions = new RxPermissions(activity);
    }
    // The scanner opens only after camera permission is granted; a refusal only shows a toast.
    permissions.request(Manifest.permission.CAMERA)
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean permission) {
            if (!permission) {
              T.showToast("您需要开启权限");
            } else {
              // onActivityResult below treats request code 131 with result code 1 as a scan
              // result.
              QrCodeActivity.startActivity(view.getContext(), null);
            }
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    //解析二维码
    super.onActivityResult(requestCode, resultCode, data);
    // The scanned text is carried in the Intent's action string. For example, the action
    // {"id":"7","type":"0","groom_code":"AB12"} leads to loadUserRecommend("AB12", "0").
    if (requestCode == 131 && resultCode == 1) {
      try {
        // A null data Intent throws here; like any other exception in this block, it ends in the
        // catch, which shows the same format toast.
        Ason ason = new Ason(data.getAction());
        L.logInfo(ason.toString());
        String user_id = ason.getString("id");
        String typeCode = ason.getString("type");
        String groom_code = ason.getString("groom_code");
        // All three fields must be non-empty, although only groom_code and the type are sent on.
        if (!TextUtils.isEmpty(user_id)
            && !TextUtils.isEmpty(typeCode)
            && !TextUtils.isEmpty(groom_code)) {
          presenter.loadUserRecommend(groom_code, typeCode);
        } else {
          T.showToast("二维码格式不正确!");
        }
      } catch (Exception e) {
        e.printStackTrace();
        //解析错误，未能识别二维码内容
        T.showToast("二维码格式不正确!");
      }
    }
  }

  @Override
  public void showRecommender(DoctorInfoModel doctorInfoModel) {
    // The model travels as the fastjson string extra "doctor_msg", which
    // RecommenderConfirmActivity parses back into a DoctorInfoModel.
    ARouter.getInstance()
        .build("/home/RecommenderConfirmActivity")
        .withString("doctor_msg", JSON.toJSONString(doctorInfoModel))
        .navigation();
  }

  @Override
  public void showLoading() {
    DialogHelp.init().show(activity);
  }

  @Override
  public void hideLoading() {
    DialogHelp.init().hide();
  }

  /**
   * 判断路由究竟去哪
   */
  private void routeToTarget() {
    // Without NO_ADD_ACTIVITY, this goes to Where_do_you_want_to_go, or to /home/MainActivity if
    // that is empty, and carries all of this activity's extras along; greenChannel skips ARouter
    // interceptors. With NO_ADD_ACTIVITY, it returns result code 1 to the caller and closes.
    if (TextUtils.isEmpty(getIntent().getStringExtra("NO_ADD_ACTIVITY"))) {
      String whereToGo =
          getIntent().getStringExtra("Where_do_you_want_to_go");

      Postcard card = ARouter.getInstance().build(TextUtils.isEmpty(whereToGo) ? "/home/MainActivity" : whereToGo);
      card.with(getIntent().getExtras()).greenChannel()
          .navigation(activity, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
            }

            // Finishing happens only when navigation arrives, so a lost or interrupted route
            // leaves this screen open.
            @Override
            public void onArrival(Postcard postcard) {
              finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
            }
          });
    } else {
      setResult(1, null);
      finish();
    }
  }

  /**
   * Skip acts only in the login flow; in any other case the tap does nothing.
   */
  public void onClickByTiao(View view) {
    if (TextUtils.equals(type, "LOGININDEXACTIVITY")) {
      routeToTarget();
    }
  }
}
