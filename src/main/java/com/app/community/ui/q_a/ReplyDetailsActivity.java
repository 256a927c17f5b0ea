/*
 * Shows one answer to a question. It parses the service and reply JSON from the intent extras
 * "msg" and "answer_id", binds both to the layout, and asks the presenter to load the answer
 * detail. The presenter reports back through setVoiceAdapter and showReply. showReply puts either
 * the evaluation form or the read-only comment into frame_layout. When the form posts a new
 * comment on the "ReplyEvaluateFragment" event, the listener from initListeners swaps the form for
 * the read-only view.
 */
package com.app.community.ui.q_a;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.bean.EvaluateModel;
import com.app.community.bean.ReplyDetailsBean;
import com.app.community.bean.ReplyModel;
import com.app.community.bean.ServiceModel;
import com.app.community.databinding.ActivityQandAdetailsBinding;
import com.app.community.mvp.contract.QAndADetailsView;
import com.app.community.mvp.presenter.QAndAReplyDetailsPresenter;
import com.app.community.widget.voice.VoiceAdapter;
import com.bumptech.glide.Glide;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.functions.Action1;

/**
 * Description : 问答明细界面
 */
@Route(path = "/community/ReplyDetailsActivity")
public class ReplyDetailsActivity extends BaseDi2Activity<QAndAReplyDetailsPresenter, ActivityQandAdetailsBinding>
    implements QAndADetailsView {
  /**
   * Built from replyModel in loadReplyInfo; onClickByDoctorInfo reads it, so that click relies on
   * loadReplyInfo having run.
   */
  private DoctorInfoModel doctorInfo;
  private ReplyModel replyModel;
  private ServiceModel serviceModel;

  public ReplyDetailsActivity() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_qand_adetails;
  }

  @Override
  protected void initView() {
    // This call fills the presenter that initListeners and loadReplyInfo dereference.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The event listener is registered before loadReplyInfo starts the request, so it is in place
    // before showReply can add the form that posts the event.
    showServiceInfo();
    initListeners();
    loadReplyInfo();
  }

  private void showServiceInfo() {
    // serviceModel is kept because onClickByDA later reads its question_id.
    serviceModel = JSON.parseObject(getIntent().getStringExtra("msg"), ServiceModel.class);
    binding.setServiceModel(serviceModel);
    // 滚动到顶部
    binding.scrollView.smoothScrollTo(0, 0);

    ImageView imageview = binding.ivHead;
    // The head image shows the logged-in user's avatar. An empty URL falls back to icon_toux2,
    // which is also the placeholder and error image, and the result is cropped to a circle.
    String url = UserInfoHelp.getUserInfo().getHeadurl();
    Glide.with(activity).load(TextUtils.isEmpty(url) ? R.drawable.icon_toux2 : url).placeholder(R.drawable
        .icon_toux2).error(R.drawable.icon_toux2).bitmapTransform(new CropCircleTransformation(activity)).into(imageview);
  }

  private void initListeners() {
    binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
      @Override public void onLeftClick() {
        finish();
      }
    });

    // Receives the EvaluateModel that ReplyEvaluateFragment.onCommentAdded posts. showEvaluateList
    // casts the payload without a check, so any other payload on this event would throw
    // ClassCastException.
    presenter.rxManager.on("ReplyEvaluateFragment", new Action1() {
      @Override public void call(Object o) {
        showEvaluateList(o);
      }
    });
  }

  void showEvaluateList(Object object) {
    EvaluateModel model1 = (EvaluateModel) object;
    replaceFragment(R.id.frame_layout, ReplyEvaluateListFragment.newInstance(model1), false);
  }

  private void loadReplyInfo() {
    // The "answer_id" extra carries a whole ReplyModel as JSON. The answer id is read from it for
    // the detail request and for the evaluation form.
    replyModel = JSON.parseObject(getIntent().getStringExtra("answer_id"), ReplyModel.class);

    // Copies the doctor fields from the reply so that the layout and onClickByDoctorInfo can use
    // one DoctorInfoModel.
    doctorInfo = new DoctorInfoModel();
    doctorInfo.setType(replyModel.getType());
    doctorInfo.setNickname(replyModel.getNickname());
    doctorInfo.setGrade(replyModel.getGrade());
    doctorInfo.setDepartment(replyModel.getDepartment());
    doctorInfo.setDoctor_id(replyModel.getDoctor_id());
    doctorInfo.setHospital(replyModel.getHospital());
    doctorInfo.setHeadurl(replyModel.getHeadurl());
    binding.setDoctorInfo(doctorInfo);

    presenter.loadAnswerDetail(replyModel.getAnswer_id());
  }

  public void onClickByDA(View view) {
    // Opens the details of the question this answer belongs to, using the id taken from the "msg"
    // extra.
    ARouter.getInstance().build("/community/QAndADetailsActivity").withString("question_id", serviceModel.getQuestion_id()).navigation();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void setVoiceAdapter(VoiceAdapter adapter) {
    binding.voiceList.setAdapter(adapter);
  }

  @Override public void showReply(ReplyDetailsBean replyDetailsBean) {
    // Any status other than 2 shows the evaluation form keyed by the answer id. Status 2 rebuilds
    // an EvaluateModel from the detail's comment fields and shows it read-only.
    if (replyDetailsBean.getStatus() != 2) {
      replaceFragment(R.id.frame_layout, ReplyEvaluateFragment.newInstance(replyModel.getAnswer_id()), false);
    } else {
      // 获取评论数据，转换成fragment用到的EvaluateModel
      EvaluateModel model = new EvaluateModel();
      model.comment_tags = replyDetailsBean.getComment_tags();
      model.comment_score = replyDetailsBean.getComment_score();
      model.comment_anonymous = replyDetailsBean.getComment_anonymous();
      model.comment_content = replyDetailsBean.getComment_content();
      model.comment_time = replyDetailsBean.getComment_time();
      // The avatar and nickname come from the logged-in user, not from the reply detail.
      model.headurl = UserInfoHelp.getUserInfo().getHeadurl();
      model.nickname = UserInfoHelp.getUserInfo().getNickname();

      replaceFragment(R.id.frame_layout, ReplyEvaluateListFragment.newInstance(model), false);
    }
  }

  public void onClickByDoctorInfo(View view) {
    // The expert route is opened without extras. Doctor_Details, Doctor_Id and Doctor_type are put
    // into the global singleton just before navigating.
    OverallDataSingleton.getInstance().put("Doctor_Details", 0);
    OverallDataSingleton.getInstance().put("Doctor_Id", doctorInfo.getDoctor_id());
    OverallDataSingleton.getInstance().put("Doctor_type", doctorInfo.getType());

    ARouter.getInstance().build("/community/ExpertInfoActivity").navigation();
  }
}
