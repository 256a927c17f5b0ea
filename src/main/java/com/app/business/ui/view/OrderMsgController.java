/*
 * Shows an OrderDetailsModel in the order-message layout through data binding. getLayoutId names
 * the layout, and bindData sets the order variable on its binding.
 */
package com.app.business.ui.view;

import android.content.Context;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.databinding.LayoutControllerOrderMsgBinding;
import com.lib.framework.view.ViewControllerByDataBinding;

/**
 * 订单信息: 把订单详情交给订单信息布局显示
 */
public class OrderMsgController extends ViewControllerByDataBinding<OrderDetailsModel, LayoutControllerOrderMsgBinding> {

    public OrderMsgController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_controller_order_msg;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void bindData(OrderDetailsModel data) {
        // Each call replaces the bound order.
        binding.setOrder(data);
    }
}
