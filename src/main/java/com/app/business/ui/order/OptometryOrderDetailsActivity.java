/*
 * Shows one optometry order and a status banner. The order key comes from the "data" extra and
 * goes to presenter.loadOrderDetails with the value 1. The same call runs on first start, on
 * pull-to-refresh, on a new intent and on each "UPDATEORDERSTATE" event, and each time it reads
 * whatever intent is current. showDetails hands the model to OrderMsgController. For order type 1
 * it also sets the banner icon, title, description and action button from the status. The title
 * bar's right tap opens a popup that starts the cancel-reason screen for the order the controller
 * currently holds.
 */
package com.app.business.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.databinding.ActivityOptometryOrderDetailsFinshBinding;
import com.app.business.mvp.contract.OrderDiscountDetailsView;
import com.app.business.mvp.presenter.OrderDetailsPresenter;
import com.app.business.ui.OrderEvaluateActivity;
import com.app.business.ui.optometry.OptometryCancelServiceReasonActivity;
import com.app.business.ui.view.MsgInfoPopWindowWidget;
import com.app.business.ui.view.OrderMsgController;
import com.lib.utils.DensityUtils;
import com.lib.view.CustomTitleBar;

@Route(path = "/business/OrderOptometryDetailsActivity")
public class OptometryOrderDetailsActivity extends BaseDi2Activity<OrderDetailsPresenter, ActivityOptometryOrderDetailsFinshBinding> implements OrderDiscountDetailsView {

    /**
     * Built on the first right-button tap and reused. Its listener reads the controller's model at
     * click time, so it uses the latest reload.
     */
    private MsgInfoPopWindowWidget popWindow;
    /**
     * getModel() returns null until the first showDetails call; the right-button handler checks
     * this.
     */
    private OrderMsgController orderController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_order_details_finsh;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initController();
        initListeners();
        // Every load in this class passes 1 as the second argument.
        presenter.loadOrderDetails(getIntent().getStringExtra("data"), 1);
    }

    private void initController() {
        orderController =new OrderMsgController(activity);
        orderController.initView(binding.detailsContainer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent with setIntent, so getIntent() returns it and the extra that is
        // reloaded comes from the new intent.
        setIntent(intent);
        presenter.loadOrderDetails(getIntent().getStringExtra("data"), 1);
    }

    private void initListeners() {
        // Refresh reloads from getIntent(), so after onNewIntent it fetches the newer order.
        binding.stateLayout.setRefreshListener(() -> loadOrderData());
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                super.onRightClick();
                // Before any details load, the right tap does nothing.
                if (orderController.getModel() != null) {
                    if (popWindow == null) {
                        popWindow = new MsgInfoPopWindowWidget(activity);
                        popWindow.setClickListener(view -> {
                            OptometryCancelServiceReasonActivity.start(activity, ((OrderDetailsModel) orderController.getModel()).getOrder_id());
                        });
                    }
                    // The x offset is the screen width minus 307 px. For example, a 1080 px wide
                    // screen gives an offset of 773.
                    popWindow.showAsDropDown(binding.titleBar, DensityUtils.getScreenWidth(activity) - 307, 0);
                }
            }
        });
        // Any event posted under this key triggers a reload; the payload is ignored.
        presenter.rxManager.on("UPDATEORDERSTATE", this::onOrderStateChanged);
    }

    void loadOrderData() {
        presenter.loadOrderDetails(getIntent().getStringExtra("data"), 1);
    }

    void onOrderStateChanged(Object data) {
        presenter.loadOrderDetails(getIntent().getStringExtra("data"), 1);
    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showDetails(OrderDetailsModel info) {
        orderController.setData(info);

        // Other order types only update the details controller and leave the banner as the layout
        // or the last load set it.
        if (info.getOrder_type() == 1) {
            switch (info.getStatus()) {
                // Status 1 hides the action button and sets the right-button image to the more
                // icon, so cancelling goes through the title-bar popup.
                case 1:
                    binding.actionButton.setVisibility(View.GONE);
                    binding.statusIcon.setBackgroundResource(R.drawable.icon_queren);
                    binding.actionButton.setBackgroundColor(Color.parseColor("#05B2C9"));
                    binding.statusTitle.setText("预约成功");
                    binding.statusDesc.setText("如您行程变动,请于开始前2小时取消预约");
                    binding.actionButton.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    OptometryCancelServiceReasonActivity.start(activity, info.getOrder_id());
                                }
                            }
                    );
                    binding.titleBar.setRight_button_imageId(R.drawable.icon_more);
                    break;
                // Status 2 depends on clear_from. A non-zero value shows the order's clear_reason
                // with an amber button; zero falls through to the cancelled banner below.
                case 2:
                    binding.actionButton.setVisibility(View.VISIBLE);
                    if (info.getClear_from() != 0) {
                        binding.actionButton.setText("重新预约");
                        binding.actionButton.setBackgroundColor(Color.parseColor("#F6A700"));
                        binding.statusTitle.setText("对方暂时无法为您服务");
                        binding.statusIcon.setBackgroundResource(R.drawable.icon_ganteng);
                        binding.statusDesc.setText(info.getClear_reason());
                        binding.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
                            }
                        });
                        // This break keeps the cancelled texts below from overwriting the
                        // clear_reason banner.
                        break;
                    }
                    binding.actionButton.setText("重新预约");
                    binding.actionButton.setBackgroundColor(Color.parseColor("#E7264D"));
                    binding.statusTitle.setText("取消成功");
                    binding.statusIcon.setBackgroundResource(R.drawable.icon_queren_red);
                    binding.statusDesc.setText("您已经成功取消服务,感谢您的支持");
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
                        }
                    });
                    break;
                // Status 3 shows a green evaluation button; the evaluation type is decided when
                // the button is clicked.
                case 3:
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.statusTitle.setText("服务完成");
                    binding.statusDesc.setText("");
                    binding.statusIcon.setBackgroundResource(R.drawable.icon_queren_liu);
                    binding.actionButton.setText("服务评价");
                    binding.actionButton.setBackgroundColor(Color.parseColor("#7ABF50"));
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //评价服务类型
                            int orderType = 1;
                            // With order type 1 and a non-empty optometry_id, the type is 3 and
                            // optometry_id is the evaluated id. Otherwise the type stays 1 and
                            // shop_id is used. For example, optometry_id "" gives type "1" with
                            // the shop id.
                            if (info.getOrder_type() == 1 && !TextUtils.isEmpty(info.getOptometry_id())) {
                                orderType = 3;
                            } else if (info.getOrder_type() == 2) {
                                orderType = 2;
                            }
                            OrderEvaluateActivity.start(view.getContext(), info.getLogo_url(),
                                    orderType == 3 ? info.getOptometry_id() : info.getShop_id(),
                                    info.getOrder_id(),
                                    String.valueOf(orderType));

                        }
                    });
                    break;
                // Status 4 shows the same completed title as status 3 but hides the button, so it
                // offers no evaluation.
                case 4:
                    binding.actionButton.setVisibility(View.GONE);
                    binding.statusTitle.setText("服务完成");
                    binding.statusDesc.setText("");
                    binding.statusIcon.setBackgroundResource(R.drawable.icon_queren_liu);

                    break;
                // Status 5 shows a red re-book button that opens OptometryMainActivity, like
                // status 2.
                case 5:
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.actionButton.setText("重新预约");
                    binding.actionButton.setBackgroundColor(Color.parseColor("#E7264D"));
                    binding.statusTitle.setText("已退款");
                    binding.statusDesc.setText("");
                    binding.statusIcon.setBackgroundResource(R.drawable.icon_queren_red);
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
                        }
                    });
                    break;
                // Any other status leaves the banner unchanged from before.
                default:
                    break;
            }
        }


    }
}
