/*
 * Binds an order details screen from one order-details model: three price rows get a "¥"-prefixed
 * value, and the same model is handed to a nested info binding included inside the root layout.
 * setOrderDetails sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also
 * invalidates the nested binding. executeBindings writes the views when either bit is set, then
 * always flushes the nested binding, so the parent and the child update in one pass. The title
 * bar, divider line and state layout are public for the screen's own code.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;
import com.lib.view.view.SimpleListView;

public class ActivityOrderDetailsBinding extends android.databinding.ViewDataBinding {
    /**
     * Eight slots. The view in slot 1 contains the included info layout, and setIncludes maps that
     * include to slot 5 as a nested binding rather than a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes.setIncludes(1, new String[]{"layout_order_details_info"}, new int[]{5}, new int[]{R.layout.layout_order_details_info});
    }

    static {
        viewIdMap = new android.util.SparseIntArray();
        // These views are located by id and placed after the five tagged slots (0 to 4) and the
        // include slot (5), so they take slots 6 and 7.
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.customTitlebar, 7);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    public final View line;
    // variables
    private OrderDetailsModel orderDetails;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.app.business.databinding.LayoutOrderDetailsInfoBinding infoBinding;
    private final com.lib.view.view.SimpleListView serverPriceView;
    private final com.lib.view.view.SimpleListView actualPriceView;
    private final com.lib.view.view.SimpleListView couponPriceView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    /**
     * Bit 0x1 means the order details changed and bit 0x2 means a full invalidation. The initial
     * -1 has both set.
     */
    private long dirtyFlags = -1;

    public ActivityOrderDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[7];
        this.line = (View) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.infoBinding = (com.app.business.databinding.LayoutOrderDetailsInfoBinding) bindings[5];
        // Registers the included binding as a child of this one. The overrides below also
        // invalidate it, check it for pending work and flush it.
        setContainedBinding(this.infoBinding);
        this.serverPriceView = (com.lib.view.view.SimpleListView) bindings[2];
        this.serverPriceView.setTag(null);
        this.actualPriceView = (com.lib.view.view.SimpleListView) bindings[3];
        this.actualPriceView.setTag(null);
        this.couponPriceView = (com.lib.view.view.SimpleListView) bindings[4];
        this.couponPriceView.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[0];
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Without this, a full refresh would leave the nested info views stale, because the child
        // keeps its own dirty flags.
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here. For example, if the flags here are 0
        // but the child is dirty, this returns true.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the variable id this layout binds to the order details. A value of another
            // type throws ClassCastException at the cast. Unknown ids return false so the caller
            // can tell the variable was not accepted.
            case 26:
                setOrderDetails((OrderDetailsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only records the model and schedules work. The views change later in executeBindings, and a
     * null model is accepted.
     */
    public void setOrderDetails(OrderDetailsModel orderDetails) {
        this.orderDetails = orderDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailsServerPrice = null;
        com.app.business.bean.OrderDetailsModel orderDetails = this.orderDetails;
        java.lang.String orderDetailsCouponPrice = null;
        java.lang.String orderDetailsActualPrice = null;
        java.lang.String orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice = null;
        java.lang.String orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice = null;
        java.lang.String orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice = null;

        // The mask 0x3 covers both bits. After setOrderDetails the flags are 0x1, and after
        // invalidateAll they are 0x2; either one gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the getters are skipped and the three prices stay null. Java
            // string concatenation then turns each label into "¥null".
            if (orderDetails != null) {
                // read orderDetails.actual_price
                orderDetailsActualPrice = orderDetails.getActual_price();
                // read orderDetails.coupon_price
                orderDetailsCouponPrice = orderDetails.getCoupon_price();
                // read orderDetails.server_price
                orderDetailsServerPrice = orderDetails.getServer_price();
            }


            // read ("¥") + (orderDetails.actual_price)
            orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice = ("¥") + (orderDetailsActualPrice);
            // read ("¥") + (orderDetails.coupon_price)
            orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice = ("¥") + (orderDetailsCouponPrice);
            // read ("¥") + (orderDetails.server_price)
            orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice = ("¥") + (orderDetailsServerPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child receives the same model reference, null included, and applies it on its
            // own flush below.
            this.infoBinding.setOrderDetailsModel(orderDetails);
            SimpleListView.setTextFuContent(this.serverPriceView, orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice);
            SimpleListView.setTextFuContent(this.actualPriceView, orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice);
            SimpleListView.setTextFuContent(this.couponPriceView, orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice);
        }
        // This runs on every pass, even when neither bit is set, so changes queued only in the
        // nested binding are still applied.
        executeBindingsOn(infoBinding);
    }

    /**
     * Throws a RuntimeException unless the root view carries this layout's tag.
     */
    public static com.app.business.databinding.ActivityOrderDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityOrderDetailsBinding(bindingComponent, view);
    }
}
