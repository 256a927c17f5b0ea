/*
 * Shows the details of one discount-payment order. The order id passed to start is read from the
 * intent on every load and sent to the presenter with type 2. The presenter answers through
 * showState and showDetails, and the latter binds the model into the layout. The state layout's
 * retry runs the same load again.
 */
package com.app.business.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.databinding.ActivityOrderDetailsBinding;
import com.app.business.mvp.contract.OrderDiscountDetailsView;
import com.app.business.mvp.presenter.OrderDetailsPresenter;
import com.lib.view.CustomTitleBar;

/**
 * 优惠买单订单详情
 */
public class OrderDiscountDetailsActivity extends BaseDi2Activity<OrderDetailsPresenter, ActivityOrderDetailsBinding>
        implements OrderDiscountDetailsView {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDiscountDetailsActivity.class);
        // The key "data" must match the one loadDetails reads.
        intent.putExtra("data", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        binding.stateLayout.setRefreshListener(() -> loadDetails());
        // First load. Later loads come only from the state layout's retry.
        loadDetails();
    }

    void loadDetails() {
        // 2: 折扣单
        presenter.loadOrderDetails(getIntent().getStringExtra("data"), 2);
    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showDetails(OrderDetailsModel model) {
        // The data-binding variable receives the whole model; the layout takes its values from it.
        binding.setOrderDetails(model);
    }
}
