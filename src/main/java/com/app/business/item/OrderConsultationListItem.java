/*
 * Row for one consultation order. Tapping the row opens the consultation route with the order id
 * and type 0, and the order_more view hands the item to an optional listener. As a Decorator, the
 * item receives the bound view holder, which lets it attach that listener to a child view
 * directly.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.bean.OrderConsultationModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class OrderConsultationListItem extends BaseItem implements MultiTypeAdapter.Decorator {

    private OrderConsultationModel order;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter.OnClickItem clickListener;
    @Override
    public int getLayout() {
        return R.layout.item_order_consultation_list;
    }

    public OrderConsultationListItem(OrderConsultationModel order, MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem clickListener) {
        this.order = order;
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    public OrderConsultationModel getOrder() {
        return order;
    }

    public void onClickDetails(View view) {
        ARouter.getInstance()
                .build("/business/OrderConsultationActivity")
                .withString("orderId", order.getOrder_id())
                .withInt("type", 0)
                .navigation();
    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    /**
     * The row's 更多 hands the item to its click listener.
     */
    @Override
    public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
        // A fresh listener is attached each time this runs, and setOnClickListener replaces the
        // previous one, so the view only ever points at the latest item decorated onto it.
        MoreClickListener more = new MoreClickListener();
        more.item = this;
        holder.getBinding().getRoot().findViewById(R.id.order_more).setOnClickListener(more);
    }

    public MultiTypeAdapter.OnClickItem getClickListener() {
        return clickListener;
    }

    static final class MoreClickListener implements View.OnClickListener {
        OrderConsultationListItem item;

        @Override
        public void onClick(View v) {
            // The listener is read at click time, and a null listener makes the tap do nothing.
            if(item.getClickListener() != null)
                item.getClickListener().onClick(item);
        }
    }
}
