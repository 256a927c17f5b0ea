/*
 * Collects an evaluation for one answer: a star rating, text of at least 15 characters, an
 * anonymous flag and the labels of the checked tag boxes. These are sent as JSON to the
 * "add_comment" call of CommunityService. The answer id comes from the "data" argument set in
 * newInstance. On success the fragment shows a toast and posts the returned EvaluateModel on the
 * "ReplyEvaluateFragment" event, which ReplyDetailsActivity uses to swap in the read-only view.
 */
package com.app.community.ui.q_a;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.bean.EvaluateModel;
import com.app.community.databinding.LayoutReplyEvaluateBinding;
import com.app.community.http.CommunityService;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.RatingBarByNet;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description : 问答评价界面
 */
public class ReplyEvaluateFragment extends SimpleBaseDataBindingFragment<LayoutReplyEvaluateBinding> {
  /**
   * Stays null until ARouter injection at the start of initEventAndData; the submit handler
   * dereferences it.
   */
  @Autowired CommunityService communityService;

  /**
   * Holds only the most recent submit request, and onDestroyView cancels only that one.
   */
  private Subscription subscription;
  /**
   * Starts at 1 and is never set below 1, so comment_score is sent as 1 to the bar's maximum.
   */
  private int rating = 1;
  private List<CheckBox> checkBoxes = new ArrayList<>();

  public static ReplyEvaluateFragment newInstance(String data) {
    ReplyEvaluateFragment fragment = new ReplyEvaluateFragment();
    Bundle args = new Bundle();
    args.putString("data", data); // 这里key为"data"
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.layout_reply_evaluate;
  }

  @Override protected void initEventAndData() {
    // 注入communityService，需在使用之前调用
    ARouter.getInstance().inject(this);
    initListeners();
    // The seven tag boxes are listed in this order, and getSelectedTags returns labels in the same
    // order.
    checkBoxes.add(mViewBinding.checkBox1);
    checkBoxes.add(mViewBinding.checkBox2);
    checkBoxes.add(mViewBinding.checkBox3);
    checkBoxes.add(mViewBinding.checkBox4);
    checkBoxes.add(mViewBinding.checkBox5);
    checkBoxes.add(mViewBinding.checkBox6);
    checkBoxes.add(mViewBinding.checkBox7);
  }

  private void initListeners() {
    mViewBinding.rating.setRating(rating);
    mViewBinding.rating.setOnRatingChangeListener(new RatingBarByNet.OnRatingChangeListener() {
      @Override public void onRatingChange(int RatingCount) {
        // Clearing the bar to 0 stars snaps both the field and the bar back to 1.
        if (RatingCount == 0) {
          rating = 1;
          mViewBinding.rating.setRating(rating);
        } else {
          rating = RatingCount;
        }
      }
    });

    mViewBinding.submitButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String comment_content = mViewBinding.content.getText().toString();

        // Content that is empty or shorter than 15 characters is rejected with the same toast.
        if (TextUtils.isEmpty(comment_content) || comment_content.length() < 15) {
          T.showToast("请多写点评价哦!");
          return;
        }
        // 评论所属的答案ID
        String answer_id = getArguments().getString("data");

        EvaluateModel model = new EvaluateModel();
        model.answer_id = answer_id;
        model.comment_score = rating;
        model.comment_content = comment_content;
        // "1" when the separate anonymous box is checked, else "0"; that box is not one of the
        // seven tag boxes.
        model.comment_anonymous = mViewBinding.checkBox.isChecked() ? "1" : "0";
        model.comment_tags = getSelectedTags();

        subscription = communityService.getApiService()
            .getTextByParam("add_comment", JSON.toJSONString(model))
            .compose(RxUtil.applySchedulers())
            .compose(RxUtil.handleResult())
            .subscribe(new Action1<String>() {
              @Override public void call(String s) {
                onCommentAdded(s);
              }
            }, new RxErrorAction());
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  protected void onCommentAdded(String data) {
    T.showToast("评论成功");

    // The response body is parsed as the saved comment and becomes the payload for the read-only
    // view.
    EvaluateModel model = JSON.parseObject(data, EvaluateModel.class);

    mRxManager.post("ReplyEvaluateFragment", model);
  }

  public List<String> getSelectedTags() {
    List<String> strings = new ArrayList<>();

    // For example, with boxes 2 and 5 checked this returns their two labels in that order; with
    // none checked it returns an empty list.
    for (CheckBox box : checkBoxes) {
      if (box.isChecked()) {
        strings.add(box.getText().toString());
      }
    }

    return strings;
  }
}
