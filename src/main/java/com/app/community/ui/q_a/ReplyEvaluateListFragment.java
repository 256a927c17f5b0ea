/*
 * Read-only view of one comment. newInstance stores the EvaluateModel as a Parcelable under
 * "data", and initEventAndData binds it, loads the avatar as a circle, formats comment_time and
 * sets the star count. An exception in those last three steps is printed and skipped, so the views
 * keep whatever the data binding already set.
 */
package com.app.community.ui.q_a;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.app.community.R;
import com.app.community.bean.EvaluateModel;
import com.app.community.databinding.LayoutReplyEvaluateListBinding;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.utils.DateUtils;

/**
 * Description : 评论展示界面，只做显示
 */
public class ReplyEvaluateListFragment extends SimpleBaseDataBindingFragment<LayoutReplyEvaluateListBinding> {
  public ReplyEvaluateListFragment() {

  }

  public static ReplyEvaluateListFragment newInstance(@NonNull EvaluateModel model) {
    ReplyEvaluateListFragment fragment = new ReplyEvaluateListFragment();
    Bundle args = new Bundle();
    args.putParcelable("data", model);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.layout_reply_evaluate_list;
  }

  @Override protected void initEventAndData() {
    // The cast is to EvaluateModel because newInstance stored that type under this key.
    EvaluateModel model = (EvaluateModel) getArguments().getParcelable("data");

    mViewBinding.setModel(model);

    try {
      // The avatar is always the logged-in user's, ignoring the model's headurl.
      ImageBindingUtil.loadCircularImageByUser(mViewBinding.image, UserInfoHelp.getUserInfo().getHeadurl());
      mViewBinding.time.setText(DateUtils.format2(model.comment_time, 3));
      mViewBinding.rating.setRating(model.comment_score);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
