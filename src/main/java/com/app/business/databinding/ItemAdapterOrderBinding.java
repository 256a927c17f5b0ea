/*
 * Binds an order list row to an OrderStateItem: shop logo, shop name, order time, order type,
 * price, status text, a state area and a click handler on the whole row. Most text comes from the
 * item's nested OrderStateModel, while time and status text come from the item itself. The setter
 * and invalidateAll only set dirtyFlags bits and request a rebind. executeBindings then takes the
 * bits, reads every value in one pass and writes them to the views, and OnClickListenerImpl
 * forwards row clicks to openDetails.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.OrderStateModel;
import com.app.business.item.OrderStateItem;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final ImageView logoImage;
    public final AutoLinearLayout stateLayout;
    public final TextView priceView;
    public final TextView statusView;
    private final AutoLinearLayout itemLayout;
    private final TextView shopNameView;
    private final TextView orderTimeView;
    private final TextView orderTypeView;
    private OrderStateItem orderItem;
    private OnClickListenerImpl clickListener;
    public ItemAdapterOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight tagged views are looked up by index: 0 row, 1 shop name, 2 status, 3 logo, 4 time,
        // 5 price, 6 order type, 7 state layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.itemLayout = (AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.shopNameView = (TextView) bindings[1];
        this.shopNameView.setTag(null);
        this.orderTimeView = (TextView) bindings[4];
        this.orderTimeView.setTag(null);
        this.orderTypeView = (TextView) bindings[6];
        this.orderTypeView.setTag(null);
        this.stateLayout = (AutoLinearLayout) bindings[7];
        this.stateLayout.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full refresh. Together with the 0x1 item bit it makes up the 0x3 mask
            // checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 21 maps to the order item; every other id returns false.
            case 21:
                setOrderItem((OrderStateItem) variable);
                return true;
        }
        return false;
    }

    public void setOrderItem(OrderStateItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            // Setting the item marks bit 0x1. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change made during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderStateItem orderItem = this.orderItem;
        String itemOrderTimeText = null;
        String itemStatusText = null;
        String orderStateOrderTypes = null;
        String orderStateLogo_url = null;
        String orderStateServerPrices = null;
        String orderStateShop_name = null;
        ItemAdapterOrderBinding.OnClickListenerImpl orderItemOpenDetailsAndroidViewViewOnClickListener = null;
        OrderStateModel orderItemOrderState = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (orderItem != null) {
                // read orderItem.openDetails
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                // One listener object is kept and repointed at the new item. A null item gives a
                // null listener, which clears the row's click handler.
                orderItemOpenDetailsAndroidViewViewOnClickListener = this.clickListener.setItem(orderItem);
                // read orderItem.orderTimeText
                itemOrderTimeText = orderItem.getOrderTimeText();
                // read orderItem.orderState
                orderItemOrderState = orderItem.getOrderState();
                // read orderItem.statusText
                itemStatusText = orderItem.getStatusText();
            }


            // The nested order state can be missing even when the item exists. In that case logo
            // URL, shop name, order type and price stay null, and the views are given null.
            if (orderItemOrderState != null) {
                // read orderItem.orderState.orderTypes
                orderStateOrderTypes = orderItemOrderState.getOrderTypes();
                // read orderItem.orderState.logo_url
                orderStateLogo_url = orderItemOrderState.getLogo_url();
                // read orderItem.orderState.serverPrices
                orderStateServerPrices = orderItemOrderState.getServerPrices();
                // read orderItem.orderState.shop_name
                orderStateShop_name = orderItemOrderState.getShop_name();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo is loaded from the state's logo URL, with icon_default2 supplied for both
            // drawable arguments.
            ImageBindingUtil.loadImage(this.logoImage, orderStateLogo_url, getDrawableFromResource(this.logoImage, R.drawable.icon_default2), getDrawableFromResource(this.logoImage, R.drawable.icon_default2));
            this.itemLayout.setOnClickListener(orderItemOpenDetailsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.shopNameView, orderStateShop_name);
            TextViewBindingAdapter.setText(this.orderTimeView, itemOrderTimeText);
            TextViewBindingAdapter.setText(this.orderTypeView, orderStateOrderTypes);
            // The state layout is filled by a static helper that receives the item itself, null
            // included, rather than a value read from it.
            OrderStateItem.bindOrderState(this.stateLayout, orderItem);
            TextViewBindingAdapter.setText(this.priceView, orderStateServerPrices);
            TextViewBindingAdapter.setText(this.statusView, itemStatusText);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {

        private OrderStateItem item;

        public OnClickListenerImpl setItem(OrderStateItem item) {
            this.item = item;
            // A null item yields null so the row loses its listener; otherwise the same instance
            // is returned.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This relies on setItem having stored a non-null item, which holds whenever this
            // listener is attached.
            item.openDetails(arg0);
        }
    }

    public static ItemAdapterOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not the item_adapter_order layout tag is rejected with a
        // RuntimeException that names the found tag.
        if (!"layout/item_adapter_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterOrderBinding(bindingComponent, view);
    }
}
