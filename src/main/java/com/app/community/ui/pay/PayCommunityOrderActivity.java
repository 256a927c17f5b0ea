/*
 * Payment screen for a community order. initData lets the presenter read the launching intent; the
 * presenter then fills in the amount and button price and drives the loading dialog. The user
 * picks Alipay or WeChat, kept mutually exclusive, and taps pay. submitPayment checks that the
 * WeChat client is installed, rejects a negative total, rounds it to two decimals and asks the
 * presenter to request payment. Activity results go to the presenter, and onOrderCreated picks the
 * next screen from the intent's "source" extra.
 */
package com.app.community.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityCommunityOrderBinding;
import com.app.community.mvp.contract.OrderView;
import com.app.community.mvp.presenter.OrderPresenter;
import com.app.community.ui.problem.ProblemSubmitActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.BaseApp;
import com.lib.framework.base.AppManager;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

@Route(path = "/community/PayCommunityOrderActivity")
public class PayCommunityOrderActivity extends BaseDi2Activity<OrderPresenter, ActivityCommunityOrderBinding> implements
    OrderView {

    @Override protected int getLayoutId() {
        return R.layout.activity_community_order;
    }

    @Override protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override protected void initData(Bundle bundle) {
        parseIntent();
        setupListeners();
    }

    private void setupListeners() {

        // The title bar's left button simply closes this screen.
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override public void onLeftClick() {
                PayCommunityOrderActivity.this.finish();
            }
        });
        // 点击后也都要响应单选框的变化
        binding.alipayCheckBox.setOnCheckedChangeListener((v, checked) -> onAlipayChecked(v, checked));
        binding.wechatCheckBox.setOnCheckedChangeListener((v, checked) -> onWechatChecked(v, checked));
        // Only the first tap in any one-second window reaches onPayClick, which stops double
        // submissions. The subscription ends when the activity is destroyed.
        RxView.clicks(binding.payButton).throttleFirst(1L, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(click -> {
            onPayClick(click);
        });
    }

    @SuppressWarnings("WeakerAccess") void onAlipayChecked(CompoundButton v, boolean checked) {
        // Checking Alipay unchecks WeChat and vice versa. The bounced call sets this box to the
        // value it already has, and CompoundButton only notifies on a real change, so the bounce
        // stops after one round.
        binding.wechatCheckBox.setChecked(!checked);
    }

    @SuppressWarnings("WeakerAccess") void onWechatChecked(CompoundButton v, boolean checked) {
        binding.alipayCheckBox.setChecked(!checked);
    }

    @SuppressWarnings("WeakerAccess") void onPayClick(Void click) {
        submitPayment();
    }

    private void parseIntent() {
        presenter.handleIntent(getIntent());
    }

    private void submitPayment() {
        // 若是微信,那么要检查是否装微信客户端
        if (!binding.alipayCheckBox.isChecked()) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(BaseApp.getInstance().getContext(), "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            if (!iwxapi.isWXAppInstalled()) {
                T.showToast("未安装微信客户端");
                return;
            }
        }

        // Building from String.valueOf keeps the decimal text of the total rather than the exact
        // binary value of a double.
        BigDecimal amount = new BigDecimal(String.valueOf(presenter.getTotalPrice()));
        BigDecimal checkAmount = new BigDecimal("0");
        // 若是负值则不继续
        if (amount.compareTo(checkAmount) == -1) {
            T.showToast("错误的金额");
        } else {
            // Rounded half up, so 12.345 is sent as 12.35 and 12.344 as 12.34.
            presenter.requestPayment(binding.alipayCheckBox.isChecked() ? "alipay" : "wx", amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens this activity started are passed to the presenter after the base
        // handling.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onOrderCreated(String orderId) {
        // TextUtils.equals treats a missing extra as not matching, so an intent without "source"
        // takes the else branch.
        if (TextUtils.equals(getIntent().getStringExtra("source"), "not_close")) {
            presenter.rxManager.post("UPDATA_answer_id", getIntent().getStringExtra("answer_id"));
            // Posts the answer_id extra as an update event, then opens reply details. Its
            // answer_id and msg come from the answer_data and question_data extras.
            ARouter.getInstance().build("/community/ReplyDetailsActivity")
                .withString("answer_id", getIntent().getStringExtra("answer_data"))
                .withString("msg", getIntent().getStringExtra("question_data"))
                .navigation(activity, new NavigationCallback() {
                @Override public void onFound(Postcard postcard) {
                }

                @Override public void onLost(Postcard postcard) {
                }

                @Override public void onArrival(Postcard postcard) {
                    // This screen finishes only when the route arrives; if it is lost or
                    // interrupted, the payment screen stays open.
                    finish();
                }

                @Override public void onInterrupt(Postcard postcard) {
                }
            });
        } else {
            // 销毁发起提问那个页面
            AppManager.getInstance().finishActivitiesAbove(ProblemSubmitActivity.class);
            // 跳到问题详情页面
            ARouter.getInstance()
                .build("/business/OrderConsultationActivity")
                .withString("orderId", orderId)
                .withInt("type", 1)
                .navigation();
        }
    }

    @Override public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override public void showPayment(String amount) {
        binding.paymentText.setText(amount);
    }

    @Override public void showPrice(SpannableStringBuilder price) {
        binding.payButton.setText(price);
    }

    @Override public void returnToMain() {
        // Posts the main-tab selection event with index 1 before navigating to the main screen.
        presenter.rxManager.post("MAIN_SELECT", Integer.valueOf(1));
        ARouter.getInstance().build("/home/MainActivity").navigation();
    }

    @Override public void showLoading(String message) {
        // Unlike hideLoading, this builds a dialog that carries the presenter's message.
        DialogHelp.init().show(new DialogHelp.Builder(activity).setMsg(message));
    }
}
