/*
 * Runs the confirm-order screen. It reads order data passed as JSON in the intent, takes a spent
 * amount and an optional amount excluded from discounts, applies the discount tiers when they are
 * switched on, and applies a chosen coupon. Each input change goes through recalculate, which
 * picks the tier, updates the discount labels and pushes the coupon and the final price into two
 * EventProducers. Their listeners copy those values into orderData and enable or disable the
 * submit button. initData must run before bindListeners, because the listeners attach to producers
 * that initData creates, and submitting hands orderData to the pay screen.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CouponModel;
import com.app.business.bean.CurrencyData;
import com.app.business.bean.DiscountBean;
import com.app.business.bean.DiscountModel;
import com.app.business.databinding.ActivityBusinessOrderBinding;
import com.app.business.mvp.contract.BusinessOrderView;
import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.lib.framework.common.BaseC;
import com.lib.framework.listener.value.EventProducer;
import com.lib.framework.listener.value.ValueChangeEvent;
import com.lib.framework.listener.value.ValueChangeListener;
import com.lib.framework.utils.T;
import com.lib.framework.utils.UView;
import com.lib.utils.CashierInputFilter;
import com.lib.utils.IoUtils;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @description 确认订单
 */
public class BusinessOrderActivity extends BaseDi2Activity<BusinessDetailsPresenter, ActivityBusinessOrderBinding>
        implements BusinessOrderView {
    /**
     * Parsed from the intent, then written by recalculate and both listeners; this object is what
     * gets passed to the coupon-free fields of the pay screen and the payment itself.
     */
    private CurrencyData orderData;
    /**
     * Amount after the tier discount with the excluded part added back, but before any coupon; it
     * is also sent to the coupon picker as server_price.
     */
    private BigDecimal payableAmount;//折后金额
    /**
     * Set from the coupon picker result and cleared by recalculate when the payable amount falls
     * below the coupon's rule value.
     */
    private CouponModel selectedCoupon;
    private EventProducer priceEvents;//实际金额改变事件
    private EventProducer couponEvents;//优惠券改变事件

    /**
     * Serialises the order with fastjson into the "data" extra, which initData parses back into a
     * CurrencyData.
     */
    public static void start(Context context, CurrencyData data) {
        Intent intent = new Intent(context, BusinessOrderActivity.class);
        intent.putExtra("data", JSON.toJSONString(data));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_order;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: initData creates both EventProducers that bindListeners then attaches
        // listeners to.
        initData();
        bindListeners();
        noop();
    }

    private void noop() {
    }

    private void showDiscount(DiscountBean discount) {
        // Rounds the multiplier to one decimal, so 0.85 becomes 0.9 and is shown as "9.0折";
        // exactly 1.0 means no discount applies.
        float f = discount.bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (f == 1F) {
            binding.descriptionView.setText("无优惠");
            binding.youhuiPriceView.setText("-¥ 0");
        } else {
            binding.descriptionView.setText((f * 10) + "折(消费满:" + discount.discountModel.getPrice_limit() + ")");
        }
    }

    private void bindListeners() {
        couponEvents.addListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(ValueChangeEvent event) {
                // Uses the selectedCoupon field for the label; recalculate publishes that same
                // field as the event value, so the two agree.
                binding.couponsPriceLayout.setRight_text(event.getValue() != null ? "- ¥ " + selectedCoupon.getFace_value() : "");
                CouponModel couponModel = (CouponModel) event.getValue();
                if (couponModel != null) {
                    // Copies the coupon id and face value into orderData so the pay screen
                    // receives them; both go back to null when the coupon is dropped.
                    orderData.coupon_id = couponModel.getCoupon_id();
                    orderData.coupon_price = couponModel.getFace_value();
                } else {
                    orderData.coupon_id = null;
                    orderData.coupon_price = null;
                }
            }
        });

        priceEvents.addListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(ValueChangeEvent event) {
                // The value is the final price as a double from recalculate; zero or below, for
                // example when the coupon exceeds the payable amount, stores "0" and disables
                // submit.
                double priceValue = (double) event.getValue();
                boolean potentiallyEnabled = priceValue > 0;
                orderData.actual_price = potentiallyEnabled ? String.valueOf(event.getValue()) : "0";
                binding.actualPriceLayout.setRight_text(potentiallyEnabled ? "¥" + event.getValue() : "0");
                UView.setEnabledState(binding.submitButton, potentiallyEnabled);
            }
        });
        // Left closes the screen; right opens the discount description page through ARouter with
        // an empty id.
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/home/WebActivity")
                        .withString("link", BaseC.businessPath + "discount-description.html")
                        .withString("title", "优惠说明")
                        .withString("id", "")
                        .navigation();
            }
        });
        // This checkbox shows or hides the excluded-amount field, and while it is unchecked
        // recalculate counts the excluded amount as 0.
        RxCompoundButton.checkedChanges(binding.selectCheckBox).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onToggleChanged);

        // Switching tier discounts on or off only needs a full recalculation.
        RxCompoundButton.checkedChanges(binding.youhuiCheckBox).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        Boolean aBoolean = (Boolean) o;
                        onChecked(aBoolean);
                    }

                    public void onChecked(Boolean b) {
                        recalculate();
                    }
                });
        //实际消费
        RxTextView.afterTextChangeEvents(binding.priceEdit).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onPriceChanged);

        //不参与优惠金额
        RxTextView.afterTextChangeEvents(binding.noAddPriceEdit).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .filter(this::isExclusionChecked)
                .subscribe(this::onExcludedAmountChanged);

        // throttleFirst drops further taps within one second, so one burst of taps opens the pay
        // screen once.
        RxView.clicks(binding.submitButton).throttleFirst(1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onPayClick);
    }


    void onToggleChanged(Boolean b) {
        binding.noAddPriceLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        recalculate();
    }

    void onPriceChanged(TextViewAfterTextChangeEvent event) {
        recalculate();
    }

    /**
     * Drops edits to the excluded amount while its checkbox is off, since recalculate ignores that
     * field then.
     */
    Boolean isExclusionChecked(TextViewAfterTextChangeEvent event) {
        return binding.selectCheckBox.isChecked();
    }

    void onExcludedAmountChanged(TextViewAfterTextChangeEvent event) {
        recalculate();
    }

    void onPayClick(Void click) {
        // Sets the order type to 2 before handing orderData to BusinessPayActivity.
        orderData.type = 2;
        BusinessPayActivity.start(activity, orderData);
    }

    /**
     * Recomputes the whole order from the inputs every time one changes: original price minus the
     * excluded amount gives the eligible amount, a tier multiplier is applied to it, the excluded
     * amount is added back at full price, and then the coupon is applied. Example: price
     * 100, excluded 20, tier 0.9 gives 80 eligible, 92 payable and a "- ¥ 8.0" saving.
     */
    private synchronized void recalculate() {
        // An empty field becomes "0" so the BigDecimal constructor below never gets an empty
        // string.
        String originalPriceString = TextUtils.isEmpty(binding.priceEdit.getText().toString()) ? String.valueOf("0") : String.valueOf(binding.priceEdit.getText().toString()); //原价
        String doNotHaveDiscountPriceString = binding.selectCheckBox.isChecked() ? TextUtils.isEmpty(binding.noAddPriceEdit.getText().toString()) ? String.valueOf("0") : String.valueOf(binding.noAddPriceEdit.getText().toString()) :
                String.valueOf("0");//不参与优惠金额
        // Eligible amount is the original minus the excluded amount; it goes negative if the
        // excluded amount is larger.
        BigDecimal discountEligibleAmount = new BigDecimal(originalPriceString).subtract(new BigDecimal(doNotHaveDiscountPriceString));
        //优惠的倍率
        BigDecimal discountMultiplier = null;
        DiscountBean appliedDiscount = null;
        // A missing tier list is replaced by an empty one, which then takes the no-tiers branch.
        if (orderData.discounts == null) {
            orderData.discounts = new ArrayList<>();
        }
        // Sorts tiers by price_limit ascending so the loop below can stop at the first limit above
        // the eligible amount.
        Collections.sort(orderData.discounts, (o1, o2)
                -> new BigDecimal(String.valueOf(o1.getPrice_limit())).compareTo(new BigDecimal(String.valueOf(o2.getPrice_limit())))
        );
        if (!binding.youhuiCheckBox.isChecked()) {
            //如果没有选中优惠 则没有优惠
            discountMultiplier = new BigDecimal(String.valueOf("1"));
            appliedDiscount = new DiscountBean();
            appliedDiscount.bigDecimal = discountMultiplier;
            appliedDiscount.discountModel = new DiscountModel();
            appliedDiscount.discountModel.setDiscount_info("没有优惠");
        } else {
            //已经选中优惠
            int discountCount = orderData.discounts == null ? 0 : orderData.discounts.size();
            if (discountCount != 0) {
                for (int i = 0; i < discountCount; i++) {
                    // Picks the highest tier whose limit the amount reaches. With limits 50 (0.95)
                    // and 100 (0.9): 80 passes 50 and stops at 100, using 0.95; 30 stops at the
                    // first tier, so no discount; 150 reaches the last index and uses 0.9.
                    int comp = discountEligibleAmount.compareTo(new BigDecimal(orderData.discounts.get(i).getPrice_limit()));
                    if (comp == -1) {
                        //当前价格小于当前价格限制
                        if (i == 0) {
                            //第一个优惠
                            discountMultiplier = new BigDecimal(String.valueOf("1"));
                            appliedDiscount = new DiscountBean();
                            appliedDiscount.bigDecimal = discountMultiplier;
                            appliedDiscount.discountModel = new DiscountModel();
                            appliedDiscount.discountModel.setDiscount_info("没有优惠");
                        } else {
                            discountMultiplier = new BigDecimal(String.valueOf(orderData.discounts.get(i - 1).getDiscount()));
                            appliedDiscount = new DiscountBean();
                            appliedDiscount.bigDecimal = discountMultiplier;
                            appliedDiscount.discountModel = orderData.discounts.get(i - 1);
                        }
                        break;

                    } else {
                        if (i == discountCount - 1) {
                            //最后一个优惠
                            discountMultiplier = new BigDecimal(String.valueOf(orderData.discounts.get(discountCount - 1).getDiscount()));
                            appliedDiscount = new DiscountBean();
                            appliedDiscount.bigDecimal = discountMultiplier;
                            appliedDiscount.discountModel = orderData.discounts.get(discountCount - 1);
                        }
                    }

                }

            } else {
                //没有优惠档位 则没有优惠
                discountMultiplier = new BigDecimal(String.valueOf("1"));
                appliedDiscount = new DiscountBean();
                appliedDiscount.bigDecimal = discountMultiplier;
                appliedDiscount.discountModel = new DiscountModel();
                appliedDiscount.discountModel.setDiscount_info("没有优惠");
            }

        }
        if (discountMultiplier == null) {
            T.showToast("计算出错!");
        } else {
            //显示优惠
            showDiscount(appliedDiscount);
            // Only the rate (1 − multiplier) is rounded to two places before multiplying, so the
            // saving itself can carry more decimals.
            BigDecimal discountSaving = discountEligibleAmount.multiply(new BigDecimal(1).subtract(discountMultiplier)
                    .setScale(2, BigDecimal.ROUND_HALF_UP));
            binding.youhuiPriceView.setText(" - ¥ " + discountSaving.doubleValue());
            // The excluded amount is added back at full price, untouched by the tier.
            payableAmount = discountEligibleAmount.multiply(discountMultiplier).add(new BigDecimal(doNotHaveDiscountPriceString)); //实付金额

            //选中的优惠券 减免后最终价格
            BigDecimal finalPriceAfterDiscounts;
            //如果有添加优惠券
            if (selectedCoupon != null) {
                BigDecimal ruleValue = new BigDecimal(String.valueOf(selectedCoupon.getRule_value()));
                // The coupon applies only when the payable amount reaches its rule value; for
                // example, payable 92 with a rule of 100 drops the coupon, and the user has to
                // pick one again.
                if (payableAmount.compareTo(ruleValue) >= 0) {
                    //可以使用优惠券
                    finalPriceAfterDiscounts = payableAmount.subtract(new BigDecimal(String.valueOf(selectedCoupon.getFace_value())));
                } else {
                    //不可以使用优惠券
                    finalPriceAfterDiscounts = payableAmount;
                    selectedCoupon = null;
                }
            } else {
                finalPriceAfterDiscounts = payableAmount;
            }
            // Publishing fires the listeners, which update the labels, orderData and the submit
            // button; the final price is rounded to two places first.
            couponEvents.setValue(selectedCoupon);
            priceEvents.setValue(finalPriceAfterDiscounts.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            // Stores the raw entered strings, with empty input already turned into "0".
            orderData.price = originalPriceString;
            orderData.no_discount_price = doNotHaveDiscountPriceString;
        }
    }

    private void initData() {
        orderData = JSON.parseObject(getIntent().getStringExtra("data"), CurrencyData.class);
        // The same CashierInputFilter array is shared by both amount fields.
        InputFilter[] inputFilters = {new CashierInputFilter()};
        binding.priceEdit.setFilters(inputFilters);
        binding.noAddPriceEdit.setFilters(inputFilters);
        bindHint(binding.priceEdit, "询问商家后输入");
        bindHint(binding.noAddPriceEdit, "询问商家后输入");
        // Created here and not at field declaration, so they exist before bindListeners and
        // recalculate use them.
        priceEvents = new EventProducer();
        couponEvents = new EventProducer();
    }

    /**
     * Opens the coupon picker with the pre-coupon payable amount and request code 2; the choice
     * comes back through onActivityResult.
     */
    public void onClickByCoupon(View v) {
        ARouter.getInstance().build("/business/CouponActivity")
                .withString("server_price", String.valueOf(payableAmount.doubleValue()))
                .navigation(activity, 2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2) {
            // The picker returns the coupon as JSON in the result intent's action string, which is
            // then parsed and re-priced.
            selectedCoupon = JSON.parseObject(data.getAction(), CouponModel.class);
            recalculate();
        } else if (requestCode == 100 && resultCode == 1000) {
            // The request code 100 and result code 1000 pair closes this screen.
            this.finish();
        }
    }

    /**
     * Clears the hint and shows the keyboard on focus; restores the hint on blur only if the field
     * is still empty.
     */
    private void bindHint(EditText et, String hint) {
        RxView.focusChanges(et).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(hasFocus -> {
                    if (hasFocus) {
                        et.setHint("");
                        IoUtils.showSoftInput(et);
                    } else if (TextUtils.isEmpty(et.getText().toString())) {
                        et.setHint(hint);
                    }
                })
        ;
    }
}
