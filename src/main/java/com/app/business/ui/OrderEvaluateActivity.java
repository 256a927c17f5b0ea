/*
 * Collects a star rating, a text review, an anonymity choice and uploaded images for an order,
 * then hands them to the presenter. start packs the logo, target id, order id and type into
 * extras; submit reads them back into an EvaluateModel. The right title button triggers submit.
 * The presenter reports progress through showLoading and hideLoading and calls onEvaluateSuccess,
 * which closes the screen. Image picker results must be forwarded to the upload view in
 * onActivityResult, or chosen images never reach it.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.EvaluateModel;
import com.app.business.databinding.ActivityOrderEvaluateBinding;
import com.app.business.mvp.contract.OrderEvaluateView;
import com.app.business.mvp.presenter.OrderPresenter;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

/**
 * 订单评价
 */
public class OrderEvaluateActivity extends BaseDi2Activity<OrderPresenter, ActivityOrderEvaluateBinding> implements OrderEvaluateView {

    /**
     * Kept up to date by the rating bar; 0 means no rating yet, and submit refuses to send until
     * it changes.
     */
    private int score;

    /**
     * id is the shop id, or the optometrist id when type is "3"; type is the kind of order
     * evaluated ("1" optometry, "2" discount, "3" optometrist).
     */
    public static void start(Context context, String logoUrl, String id, String orderId, String type) {
        Intent intent = new Intent(context, OrderEvaluateActivity.class);
        intent.putExtra("logo_url", logoUrl);
        intent.putExtra("id", id);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setImageUrl(getIntent().getStringExtra("logo_url"));
        // Only the rating-bar callback sets the score, so an untouched bar leaves it at 0.
        binding.ratingBar.setOnRatingChangeListener(i -> score = i);
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                submit();
            }
        });
    }

    void submit() {
        // The checks run in order: rating first, then text, so an unrated empty form shows only
        // the rating prompt.
        if (score == 0) {
            T.showToast("请评分");
            return;
        }
        String content = binding.contentEditText.getText().toString();
        // An empty review is rejected, but a review of only spaces passes, because isEmpty does
        // not trim.
        if (TextUtils.isEmpty(content)) {
            T.showToast("请多写点评价哦!");
            return;
        }
        EvaluateModel model = new EvaluateModel();
        // These three fields come straight from the extras set in start; a missing extra is sent
        // as null.
        model.order_id = getIntent().getStringExtra("order_id");
        model.object_id = getIntent().getStringExtra("id");
        model.comment_type = getIntent().getStringExtra("type");
        model.comment_score = score;
        model.comment_content = content;
        // The anonymity choice is sent as the string "1" or "0", not as a boolean.
        model.comment_anonymous = binding.anonymousCheckBox.isChecked() ? "1" : "0";
        model.comment_images = binding.imageUploadView.getAllData();
        // The presenter does the upload and the sending; this activity learns the outcome only
        // through the view callbacks.
        presenter.submitEvaluate(model, true);
    }

    /**
     * 提交进度
     */
    @Override
    public void showLoading(String msg) {
        // the presenter reports compressing and signing from its upload thread
        runOnUiThread(() -> DialogHelp.init().show(new DialogHelp.Builder(activity).setMsg(msg)));
    }

    @Override
    public void hideLoading() {
        // Hiding does not go through runOnUiThread, so it relies on being called from the UI
        // thread.
        DialogHelp.init().hide();
    }

    @Override
    public void onEvaluateSuccess() {
        T.showToast("评价成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the results on lets the image upload view receive pictures chosen in other
        // activities.
        binding.imageUploadView.onActivityResult(requestCode, resultCode, data);
    }
}
