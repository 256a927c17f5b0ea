/*
 * Shows a recommender passed in the JSON "doctor_msg" extra and lets the user confirm it.
 * bindDoctorInfo parses the model, stores it in RecommenderConfirmPresenter and binds the
 * presenter's copy. The confirm button submits that model's id, and onConfirmSuccess moves on to
 * /home/MainActivity. When opened from the personal center, the screen is view-only: both action
 * buttons are hidden and the title changes.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityRecommenderConfirmBinding;
import hc.ttsl.app.home.mvp.component.RecommenderConfirmView;
import hc.ttsl.app.home.mvp.presenter.RecommenderConfirmPresenter;

@Route(path = "/home/RecommenderConfirmActivity")
public class RecommenderConfirmActivity
    extends BaseDi2Activity<RecommenderConfirmPresenter, ActivityRecommenderConfirmBinding>
    implements RecommenderConfirmView {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recommender_confirm;
  }

  @Override
  protected void initView() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    bindDoctorInfo();
    setupListeners();
  }

  /** Bind doctor info passed in the extras to the presenter and view. */
  private void bindDoctorInfo() {
    DoctorInfoModel doctorInfoModel =
        JSON.parseObject(
            getIntent().getStringExtra("doctor_msg"), DoctorInfoModel.class);
    presenter.setDoctorInfo(doctorInfoModel);
    // The binding takes the model back from the presenter, so the view and the later submit read
    // the same object.
    binding.setDoctorInfo(presenter.getDoctorInfo());

    // The flexbox section is hidden when the type is empty or "0" and stays as laid out for any
    // other value.
    if (TextUtils.isEmpty(doctorInfoModel.getType())
        || TextUtils.equals(doctorInfoModel.getType(), "0")) {
      binding.flexboxLayout.setVisibility(View.GONE);
    }

    // Opened from the personal center, the screen only displays the recommender: confirm and skip
    // are hidden.
    if (TextUtils.equals(getIntent().getStringExtra("type"), "PERSONALCENTERINDEXFRGMENT")) {
      binding.recommendButton.setVisibility(View.GONE);
      binding.skipButton.setVisibility(View.GONE);
      binding.customTitlebar.setTitle_text("推荐人");
    }
  }

  /** Wire up title back action and the confirm button. */
  private void setupListeners() {
    binding.customTitlebar.setOnTitleClickListener(
        new CustomTitleBar.TitleOnClickImpi() {
          @Override
          public void onLeftClick() {
            finish();
          }
        });

    binding.recommendButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The id is checked again at click time, so a missing model or empty id shows a toast
            // instead of submitting.
            if (presenter.getDoctorInfo() == null
                || TextUtils.isEmpty(presenter.getDoctorInfo().getId())) {
              T.showToast("数据为空!");
            } else {
              presenter.submitRecommend(presenter.getDoctorInfo().getId());
            }
          }
        });
  }

  /**
   * Skip opens RecommenderActivity by route; it does not finish this screen.
   */
  public void onClickByTiao(View view) {
    ARouter.getInstance().build("/home/RecommenderActivity").navigation();
  }

  @Override
  public void showLoading() {
    DialogHelp.init().show(this);
  }

  @Override
  public void hideLoading() {
    DialogHelp.init().hide();
  }

  @Override
  public void onConfirmSuccess() {

    // This screen does not call finish after navigating, so it remains on the back stack.
    ARouter.getInstance().build("/home/MainActivity").navigation();
  }
}
