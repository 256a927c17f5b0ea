/*
 * Shows an expert optometrist's details, collects an appointment form through a controller, and
 * sends the finished order to the payment screen. The "doctormsg" intent extra is parsed into a
 * DoctorInfoModel, which is shared by the data binding and the controller. The controller owns the
 * order data, and its callbacks keep the price label current. Results coming back go to the
 * controller first. After that, a coupon result recomputes the shown price, and a result with
 * request 100 and code 1000 closes the two newest activities that AppManager tracks.
 */
package com.app.business.ui.optometry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CouponModel;
import com.app.business.bean.CurrencyData;
import com.app.business.databinding.ActivityOptometryMsgByDoctorBinding;
import com.app.business.mvp.contract.OptometryMsgByDoctorView;
import com.app.business.mvp.presenter.OptometryMsgByDoctorPresenter;
import com.app.business.ui.BusinessPayActivity;
import com.app.business.ui.view.OptometryMsgDoctorController;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.base.AppManager;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.T;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;
import com.lib.view.CustomTitleBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 专家验光
 */
@Route(path = "/business/OptometryMsgByDoctorActivity")
public class OptometryMsgByDoctorActivity extends BaseDi2Activity<OptometryMsgByDoctorPresenter, ActivityOptometryMsgByDoctorBinding> implements OptometryMsgByDoctorView {
    /**
     * Created in loadDoctorInfo during initData. The pay click and onActivityResult both
     * dereference it.
     */
    private OptometryMsgDoctorController controller;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_msg_by_doctor;
    }

    @Override
    protected void initView() {
        // Injects this activity's dependencies, including the presenter supplied through the
        // members injector.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loadDoctorInfo must run first, because the pay listener set up next reads the controller
        // it creates.
        loadDoctorInfo();
        setListeners();
    }

    private void setListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        //支付
        RxView.clicks(binding.buttonPayText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    // throttleFirst lets at most one click per second through, and the
                    // subscription ends when the activity is destroyed.
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in a fixed order: appointment time, then contact name, then
                        // phone. The first failure shows its toast and stops. buildOrder is called
                        // for each check, and again for the order passed to BusinessPayActivity.
                        if (TextUtils.isEmpty(controller.buildOrder().inquiry_time)) {
                            T.showToast("请选中预约时间!");
                        } else if (TextUtils.isEmpty(controller.buildOrder().nickname)) {
                            T.showToast("联系人不能为空!");
                        } else if (!Verify.checkPhone(controller.buildOrder().cellphone)) {
                            T.showToast("联系方式不能为空");
                        } else {
                            BusinessPayActivity.start(activity, controller.buildOrder());
                        }
                    }
                });
    }

    private void loadDoctorInfo() {
        String msg = getIntent().getStringExtra("doctormsg");
        DoctorInfoModel model = JSON.parseObject(msg, DoctorInfoModel.class);
        binding.setDoctorInfo(model);

        controller = new OptometryMsgDoctorController(activity, model, new OptometryMsgDoctorController.IchangeData() {
            @Override
            public void onDataChanged(CurrencyData currencyData) {
                // The price label follows actual_price from the controller and is cleared on a
                // selection change until the next data arrives.
                binding.tvPrice.setText("¥" + currencyData.actual_price);
            }

            @Override
            public void onSelectionChanged() {
                binding.tvPrice.setText("");
            }
        });
        controller.initView(binding.contentLayout);
        // The label starts empty until the controller reports a price.
        binding.tvPrice.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result reaches the controller before the branches below, so the controller's own
        // request codes are handled whatever happens here.
        controller.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == 2) {
            // The coupon comes back as JSON carried in the result intent's action string.
            String re = data.getAction();
            CouponModel couponModel = JSON.parseObject(re, CouponModel.class);

            // Building each BigDecimal from String.valueOf keeps the decimal text. For example,
            // server_price 99.9 and face value 20 give 79.90 at scale 2, and the label reads
            // "¥79.9".
            BigDecimal price = new BigDecimal(String.valueOf(controller.buildOrder().server_price));
            BigDecimal faceValue = new BigDecimal(String.valueOf(couponModel.getFace_value()));
            double actualPrice = price.subtract(faceValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.tvPrice.setText("¥" + actualPrice);
        } else if (requestCode == 100 && resultCode == 1000) {
            // This needs at least two tracked activities. Index count-1 is removed before count-2,
            // so the second index still points at the same entry.
            int count = AppManager.getInstance().getActivityList().size();
            ((RxAppCompatActivity) AppManager.getInstance().getActivityList().get(count - 1)).finish();
            ((RxAppCompatActivity) AppManager.getInstance().getActivityList().get(count - 2)).finish();
            AppManager.getInstance().removeActivityAt(count - 1);
            AppManager.getInstance().removeActivityAt(count - 2);
        }
    }

}
