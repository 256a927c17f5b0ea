/*
 * Shows a shop's optometry service from a JSON extra, collects appointment details through an
 * OptometryMsgController, and hands the controller's data to the payment screen. initShopData must
 * run first: it parses the ShopModel and creates the controller that the pay click, the binding
 * and onActivityResult all use. The price label starts at the shop's service price and is
 * recomputed when a coupon result returns. A payment result (request 100, code 1000) closes one or
 * two tracked activities, depending on the "type" extra.
 */
package com.app.business.ui.optometry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.CouponModel;
import com.app.business.bean.ShopModel;
import com.app.business.databinding.ActivityOptometryMsgBinding;
import com.app.business.mvp.contract.OptometryMsgView;
import com.app.business.ui.BusinessPayActivity;
import com.app.business.ui.view.OptometryMsgController;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.base.AppManager;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class OptometryMsgByShopActivity extends SimpleBaseDataBindingActivity<ActivityOptometryMsgBinding> implements OptometryMsgView {

    /**
     * msg is the ShopModel JSON. For a payment result, type 1 closes one tracked activity, type 2
     * closes two, and any other value closes none.
     */
    public static void start(Context context, String msg, int type) {
        Intent starter = new Intent(context, OptometryMsgByShopActivity.class);
        starter.putExtra("msg", msg);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private ShopModel shopModel;
    private OptometryMsgController controller;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_msg;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initShopData();
        bindListeners();
        // bindData must follow initShopData, which assigns shopModel.
        bindData();
    }

    private void bindListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        RxView.clicks(binding.btnPay)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Validation uses the same order as the expert screen: time, name, then
                        // phone. Only the first failure's toast shows.
                        if (TextUtils.isEmpty(controller.getCurrencyData().inquiry_time)) {
                            T.showToast("请选中预约时间!");
                        } else if (TextUtils.isEmpty(controller.getCurrencyData().nickname)) {
                            T.showToast("联系人不能为空!");
                        } else if (!Verify.checkPhone(controller.getCurrencyData().cellphone)) {
                            T.showToast("联系方式不能为空");
                        } else {
                            BusinessPayActivity.start(activity, controller.getCurrencyData());
                        }
                    }
                });
    }

    private void bindData() {
        binding.setShopModel(shopModel);
    }

    private void initShopData() {
        String msg = getIntent().getStringExtra("msg");

        shopModel = JSON.parseObject(msg, ShopModel.class);
        // The controller receives the parsed shop and builds its form inside layoutContent.
        controller = new OptometryMsgController(activity, shopModel);

        controller.initView(binding.layoutContent);
        binding.tvPrice.setText("¥" + shopModel.getService_price());
    }


    public void onClickByShop(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The controller sees every result before the coupon and payment branches.
        controller.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == 2) {
            String re = data.getAction();
            CouponModel couponModel = JSON.parseObject(re, CouponModel.class);

            // The discount is taken off the shop's service price, not off controller data. For
            // example, 128 minus a coupon of 30 gives 98.00 at scale 2, shown as "¥98.0".
            BigDecimal price = new BigDecimal(String.valueOf(shopModel.getService_price()));
            BigDecimal faceValue = new BigDecimal(String.valueOf(couponModel.getFace_value()));
            double actualPrice = price.subtract(faceValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.tvPrice.setText("¥" + actualPrice);
        } else if (requestCode == 100 && resultCode == 1000) {
            // When the extra is absent, the type defaults to 1, so only the top activity is
            // closed.
            int type = getIntent().getIntExtra("type", 1);
            int count = AppManager.getInstance().getActivityList().size();
            if (type == 1) {
                ((RxAppCompatActivity) AppManager.getInstance().getActivityList().get(count - 1)).finish();
                AppManager.getInstance().removeActivityAt(count - 1);
            } else if (type == 2) {
                ((RxAppCompatActivity) AppManager.getInstance().getActivityList().get(count - 1)).finish();
                ((RxAppCompatActivity) AppManager.getInstance().getActivityList().get(count - 2)).finish();
                // The top index is removed first, so count-2 still refers to the second-newest
                // activity.
                AppManager.getInstance().removeActivityAt(count - 1);
                AppManager.getInstance().removeActivityAt(count - 2);
            }
        }
    }
}
