/*
 * Row model for one order in an order list, covering two order kinds (order type 1 and 2). Each
 * kind maps its status to a label, a detail screen and a set of action buttons. The data-binding
 * adapter bindOrderState rebuilds the button strip from the model on every bind. It sends the "更多"
 * tap back through the click listener given at construction, and the other buttons start their
 * screens directly.
 */
package com.app.business.item;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.App;
import com.app.business.R;
import com.app.business.bean.OrderStateModel;
import com.app.business.ui.OrderEvaluateActivity;
import com.app.business.ui.optometry.OptometryCancelServiceReasonActivity;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.lib.utils.DateUtils;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderStateItem extends BaseItem {
    /**
     * Receives this item when the "更多" button is tapped; may be null, in which case the tap does
     * nothing.
     */
    private MultiTypeAdapter.OnClickItem clickListener;
    public OrderStateModel model;
    public MultiTypeAdapter adapter;

    public OrderStateItem(OrderStateModel model, MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem clickListener) {
        this.model = model;
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_order;
    }


    /**
     * Maps the order type and status pair to a label, with "" for anything unlisted. For example,
     * type 1 status 5 gives "已退款", while type 2 status 3 falls through both switches and gives "".
     */
    public String getStatusText() {
        int status = model.getStatus();
        int type = model.getOrder_type();
        /* 验光单 */
        if (type == 1) {
            switch (status) {
                case 1:
                    return "预约成功";
                case 2:
                    return "已取消,退款中";
                case 3:
                    return "已完成";
                case 4:
                    return "";
                case 5:
                    return "已退款";
            }
        }
        /* 折扣单 */
        else if (type == 2) {
            switch (status) {
                case 1:
                    return "已支付";
                case 4:
                    return "";
            }
        }

        return "";
    }

    /**
     * 跳转到订单详情
     */
    public void openDetails(View view) {
        // Type 1 opens the detail screen through an ARouter path with the order id under "data",
        // type 2 starts the discount screen directly, and any other type does nothing.
        if (model.getOrder_type() == 1) {

            ARouter.getInstance().build("/business/OrderOptometryDetailsActivity").withString("data", model.getOrder_id()).navigation();

        } else if (model.getOrder_type() == 2) {
            //折扣单
            OrderDiscountDetailsActivity.start(view.getContext(), model.getOrder_id());
        }
    }

    /**
     * Data binding calls this for the "orderStateModel" attribute, passing the row's button
     * container and this item.
     */
    @BindingAdapter("orderStateModel")
    public static void bindOrderState(AutoLinearLayout layout, OrderStateItem item) {
        // Buttons are added below, so clearing first keeps repeated binds from stacking buttons
        // from an earlier bind.
        layout.removeAllViews();
        // Other order types hide the container, so it must be made visible again before any
        // buttons are added.
        layout.setVisibility(View.VISIBLE);

        int status = item.model.getStatus();
        int order_type = item.model.getOrder_type();

        Context context = layout.getContext();
        /* 验光单状态 */
        if (order_type == 1) {

            switch (status) {
                // Status 1 shows only a cancel button, which opens the cancel-reason screen for
                // this order id.
                case 1: {
                    TextView textView = createButton(context, "取消预约");
                    textView.setOnClickListener(v -> {
                        OptometryCancelServiceReasonActivity.start(v.getContext(), item.model.getOrder_id());
                    });
                    layout.addView(textView);
                    break;
                }
                // Status 2 and unlisted statuses get no buttons from the switch, and their padding
                // is zeroed so the empty strip takes no space.
                case 2: //已取消
                    layout.removeAllViews();
                    layout.setPadding(0, 0, 0, 0);
                    break;
                case 3: {////未评价
                    TextView textView3 = createButton(context, "待评价");
                    textView3.setTextColor(Color.parseColor("#50C6D8"));
                    textView3.setBackgroundResource(R.drawable.selector_white_frame_ls);
                    // In this branch the order type is 1, so ptype is 3 when an optometry id is
                    // present and 1 otherwise. With an empty optometry id, the shop id is passed
                    // with "1"; with a non-empty one, the optometry id is passed with "3".
                    textView3.setOnClickListener((v) -> {

                        int ptype = 1;
                        if (item.model.getOrder_type() == 1) {
                            if (!TextUtils.isEmpty(item.model.getOptometry_id())) {
                                ptype = 3;
                            }
                        }

                        if (item.model.getOrder_type() == 2) {
                            ptype = 2;
                        }

                        OrderEvaluateActivity.start(v.getContext(), item.model.getLogo_url(), ptype == 3 ? item.model.getOptometry_id() : item.model.getShop_id(), item.model.getOrder_id(), String.valueOf(ptype));
                    });
                    layout.addView(textView3);
                }
                case 5: //已退款

                    break;
                default:  //无按钮
                    layout.removeAllViews();
                    layout.setPadding(0, 0, 0, 0);
                    break;
            }

            /* 状态3、4、5展示"更多"按钮 */
            if ((status == 3 || status == 4 || status == 5)) {
                TextView more = createButton(context, "更多");
                // The left gap is added only when a button precedes it, and it scales with screen
                // width at 20/750. On a 1080-pixel screen, integer division gives 1080*20/750 = 28
                // pixels.
                if (layout.getChildCount() != 0) {
                    // The cast holds because createButton always sets LinearLayout.LayoutParams.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) more.getLayoutParams();
                    params.setMargins(DensityUtils.getScreenWidth(App.getInstance().getContext()) * 20 / 750, 0, 0, 0);
                    more.setLayoutParams(params);
                }

                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getClickListener() != null) {
                            item.getClickListener().onClick(item);
                        }
                    }
                });
                layout.addView(more);
            }

            /* 折扣单状态 */
        } else if (order_type == 2) {
            switch (status) {
                case 1: {//已支付
                    TextView textView3 = createButton(context, "待评价");
                    textView3.setTextColor(Color.parseColor("#50C6D8"));
                    textView3.setBackgroundResource(R.drawable.selector_white_frame_ls);
                    // In this branch the order type is 2, so ptype ends as 2 and the shop id is
                    // passed with "2".
                    textView3.setOnClickListener((v) -> {

                        int ptype = 1;
                        if (item.model.getOrder_type() == 1) {
                            if (!TextUtils.isEmpty(item.model.getOptometry_id())) {
                                ptype = 3;
                            }
                        }

                        if (item.model.getOrder_type() == 2) {
                            ptype = 2;
                        }

                        OrderEvaluateActivity.start(v.getContext(), item.model.getLogo_url(), ptype == 3 ? item.model.getOptometry_id() : item.model.getShop_id(), item.model.getOrder_id(), String.valueOf(ptype));
                    });
                    layout.addView(textView3);

                    break;
                }
                default:  //无按钮
                    layout.removeAllViews();
                    layout.setPadding(0, 0, 0, 0);
                    break;
            }

        } else { //其他类型，不展示按钮
            layout.setVisibility(View.GONE);
        }
    }

    public OrderStateModel getOrderState() {
        return model;
    }

    public MultiTypeAdapter.OnClickItem getClickListener() {
        return clickListener;
    }

    /**
     * Inflating with a null root drops any layout params from the XML, so wrap-content
     * LinearLayout params are set here. bindOrderState relies on that type when it adds a margin.
     */
    private static TextView createButton(Context context, String text) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_order_state_yuyue, null, false);
        textView.setText(text);

        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    public String getOrderTimeText() {
        return DateUtils.format2(model.getOrder_time(), 1);
    }
}
