/*
 * Runs the order payment screen for a CurrencyData passed in as JSON, using OptometryPresenter.
 * initData loads the data, binds listeners, then checks the price. A price of zero creates the
 * order at once. A positive price goes to presenter.pay, whose Pingpp result comes back through
 * onActivityResult and leads to submitOrder. The presenter then calls setOrderId and
 * openOrderDetails, which routes by currencyData.type and closes with result 1000.
 */
package com.app.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CurrencyData;
import com.app.business.databinding.ActivityBusinessPayBinding;
import com.app.business.mvp.contract.BusinessPayView;
import com.app.business.mvp.presenter.OptometryPresenter;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.pingplusplus.android.Pingpp;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

/**
 * 订单支付
 */

public class BusinessPayActivity extends BaseDi2Activity<OptometryPresenter, ActivityBusinessPayBinding> implements BusinessPayView {

    /**
     * Order state shared by every step here. submitPay writes pay_type and setOrderId writes
     * order_id, so later presenter calls receive both values.
     */
    private CurrencyData currencyData;

    /**
     * Starts this screen for result with request code 100. The context is cast to Activity, so it
     * must be one, and that caller receives result 1000 when openOrderDetails finishes.
     */
    public static void start(Context context, CurrencyData currencyData) {
        Intent intent = new Intent(context, BusinessPayActivity.class);
        intent.putExtra("data", JSON.toJSONString(currencyData));
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_pay;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        // Must run first, because checkZeroPrice and the click handlers dereference currencyData.
        loadArguments();

        bindListeners();

        checkZeroPrice();
    }

    /**
     * 价格为0时, 直接调用创建订单
     */
    private void checkZeroPrice() {

        // A null or non-numeric actual_price skips this check and is left to submitPay. A value of
        // "0.00" parses to 0 and skips the pay button entirely.
        if (currencyData.actual_price == null) {
            return;
        }

        float price;
        try {
            price = Float.valueOf(currencyData.actual_price);
        } catch (NumberFormatException e) {
            return;
        }

        // The comparison is exact. "0.001" parses to a non-zero value, so the user must still pay;
        // only values that parse to exactly zero create the order without a tap.
        if (price == 0) {
            presenter.createOrder(currencyData);
        }
    }

    private void loadArguments() {
        currencyData = JSON.parseObject(getIntent().getStringExtra("data"), CurrencyData.class);
        // A null parse result stops the screen here rather than later, where checkZeroPrice or
        // submitPay would dereference it.
        if (currencyData == null) {
            throw new NullPointerException();
        }

        binding.setCurrencyData(currencyData);

    }

    private void bindListeners() {
        // Each checkbox forces the other to the opposite state, so one stays checked. Checking
        // zhifubao sets weixin to false, and weixin's listener then sets zhifubao to true.
        // zhifubao is already true, so CompoundButton fires no change and the exchange stops.
        binding.zhifubaoCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onFirstPayChecked(buttonView, isChecked));
        binding.weixinCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSecondPayChecked(buttonView, isChecked));


        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // throttleFirst drops further taps within one second of the first, so a double tap sends
        // one request. bindUntilEvent ends the subscription on DESTROY.
        RxView
                .clicks(binding.loginButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> onPayClick(o));
    }


    void onFirstPayChecked(CompoundButton buttonView, boolean isChecked) {
        binding.weixinCheckBox.setChecked(!isChecked);
    }

    void onSecondPayChecked(CompoundButton buttonView, boolean isChecked) {
        binding.zhifubaoCheckBox.setChecked(!isChecked);
    }

    void onPayClick(Void aVoid) {
        submitPay();
    }


    private void submitPay() {

        // Set before any validation: 0 when zhifubaoCheckBox is checked, otherwise 1.
        currencyData.pay_type = binding.zhifubaoCheckBox.isChecked() ? 0 : 1;

        if (currencyData.actual_price == null) {
            T.showToast("支付出错!");
            return;
        }

        float price = Float.valueOf(currencyData.actual_price);

        if (price < 0) {
            T.showToast("错误的金额");
            return;
        }

        // Repeats the zero-price shortcut from checkZeroPrice, creating the order with no payment
        // step. Positive prices fall through to presenter.pay.
        if (price == 0) {
            presenter.createOrder(currencyData);
            return;
        }

        presenter.pay(currencyData);
    }

    @Override
    public void openOrderDetails(String orderId) {

        // Only types 1 and 2 navigate, and any other type leaves the screen open. For type 1,
        // setting the result and finishing happen only in onArrival, while type 2 finishes right
        // after starting its details screen.
        if (currencyData.type == 1) {
            ARouter
                    .getInstance()
                    .build("/business/OptometryOrderDetailsFinshActivity")
                    .withString("data", orderId)
                    .navigation(activity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            setResult(1000);
                            finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        } else if (currencyData.type == 2) {
            OrderDiscountDetailsActivity.start(activity, orderId);
            setResult(1000);
            finish();
        }

    }

    @Override
    public void setOrderId(String orderId) {
        // Stored on currencyData so that the object later passed to submitOrder carries the id.
        currencyData.order_id = orderId;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK with pay_result "success" submits the order. "cancel" shows a toast,
            // and any other value is ignored without feedback.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (TextUtils.equals(result, "success")) {
                    presenter.submitOrder(currencyData);
                } else if (TextUtils.equals(result, "cancel")) {
                    T.showToast("取消支付了");
                }
            }
        }
    }


}
