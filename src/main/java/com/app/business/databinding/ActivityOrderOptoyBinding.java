/*
 * Binds a detailed order screen from one order-details model. Besides the nested info layout and
 * three "¥"-prefixed prices, it fills text views for the nickname, cellphone, an inquiry time,
 * doctor and shop names, the shop's cellphone and an address. setOrderDetails sets bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the nested binding. When either bit is set,
 * executeBindings reads every field once from the model, writes all text views and passes the
 * model to the nested binding, then always flushes that child. Only the title bar and state layout
 * are public; the text views change only through the model.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;
import com.lib.view.help.BindingUtils;

public class ActivityOrderOptoyBinding extends android.databinding.ViewDataBinding {
    /**
     * 15 slots: the state layout is 0 and the root layout is 1. Text views take 2 to 12, the
     * include inside slot 1 is mapped to slot 13, and the id-only title bar is 14.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes.setIncludes(1, new String[]{"layout_order_details_info"}, new int[]{13}, new int[]{R.layout.layout_order_details_info});
    }

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.customTitlebar, 14);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    // variables
    private OrderDetailsModel orderDetails;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.app.business.databinding.LayoutOrderDetailsInfoBinding infoBinding;
    private final android.widget.TextView serverPriceView;
    private final android.widget.TextView couponPriceView;
    private final android.widget.TextView actualPriceView;
    private final android.widget.TextView nicknameView;
    private final android.widget.TextView userCellphoneView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView doctorNameView;
    private final android.widget.TextView contactPhoneView;
    private final android.widget.TextView shopNameView;
    private final android.widget.TextView shopCellphoneView;
    private final android.widget.TextView addressView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    /**
     * Bit 0x1 means the order details changed and bit 0x2 means a full invalidation. The initial
     * -1 has both set.
     */
    private long dirtyFlags = -1;

    public ActivityOrderOptoyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot numbers read below must match the slot plan given to mapBindings through
        // includes and viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIdMap);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[14];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.serverPriceView = (android.widget.TextView) bindings[10];
        this.serverPriceView.setTag(null);
        this.infoBinding = (com.app.business.databinding.LayoutOrderDetailsInfoBinding) bindings[13];
        // Makes the included info binding a child. It is also invalidated, checked and flushed by
        // the overrides below.
        setContainedBinding(this.infoBinding);
        this.couponPriceView = (android.widget.TextView) bindings[11];
        this.couponPriceView.setTag(null);
        this.actualPriceView = (android.widget.TextView) bindings[12];
        this.actualPriceView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.userCellphoneView = (android.widget.TextView) bindings[3];
        this.userCellphoneView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.doctorNameView = (android.widget.TextView) bindings[5];
        this.doctorNameView.setTag(null);
        this.contactPhoneView = (android.widget.TextView) bindings[6];
        this.contactPhoneView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[7];
        this.shopNameView.setTag(null);
        this.shopCellphoneView = (android.widget.TextView) bindings[8];
        this.shopCellphoneView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[9];
        this.addressView.setTag(null);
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
        // The child keeps its own flags, so a full refresh must reach it explicitly or its views
        // stay stale.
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
        // A dirty child makes this binding report pending work even when its own flags are 0.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is this layout's variable id for the order details. A value of another type
            // throws ClassCastException at the cast, and other ids return false.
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
     * Stores the model and schedules a rebind. No view is touched until executeBindings, and null
     * is accepted.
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
        // Copy-and-clear under the lock means a setter racing with this pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailsActualPrice = null;
        java.lang.String orderDetailsShopName = null;
        java.lang.String orderDetailsDoctorName = null;
        java.lang.String orderDetailsServerPrice = null;
        java.lang.String orderDetailsCouponPrice = null;
        java.lang.String orderDetailsShopCellphone = null;
        java.lang.String orderDetailsCellphone = null;
        // This is an int, so it stays 0 when the model is null and setTime then receives 0.
        int orderDetailsInquiryDate = 0;
        java.lang.String orderDetailsAddress = null;
        java.lang.String orderDetailsNickname = null;
        com.app.business.bean.OrderDetailsModel orderDetails = this.orderDetails;
        java.lang.String orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice = null;
        java.lang.String orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice = null;
        java.lang.String orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice = null;

        // The mask 0x3 covers both bits. For example, flags of 0x1 after setOrderDetails give 0x1
        // & 0x3 = 1, and the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all strings stay null, the plain text views get null, and each
            // price becomes "¥null" through string concatenation.
            if (orderDetails != null) {
                // read orderDetails.actual_price
                orderDetailsActualPrice = orderDetails.getActual_price();
                // read orderDetails.shop_name
                orderDetailsShopName = orderDetails.getShop_name();
                // read orderDetails.doctor_name
                orderDetailsDoctorName = orderDetails.getDoctor_name();
                // read orderDetails.coupon_price
                orderDetailsCouponPrice = orderDetails.getCoupon_price();
                // read orderDetails.server_price
                orderDetailsServerPrice = orderDetails.getServer_price();
                // read orderDetails.shop_cellphone
                orderDetailsShopCellphone = orderDetails.getShop_cellphone();
                // read orderDetails.cellphone
                orderDetailsCellphone = orderDetails.getCellphone();
                // read orderDetails.inquiry_date
                orderDetailsInquiryDate = orderDetails.getInquiry_date();
                // read orderDetails.address
                orderDetailsAddress = orderDetails.getAddress();
                // read orderDetails.nickname
                orderDetailsNickname = orderDetails.getNickname();
            }


            // read ("¥") + (orderDetails.actual_price)
            orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice = ("¥") + (orderDetailsActualPrice);
            // read ("¥") + (orderDetails.coupon_price)
            orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice = ("¥") + (orderDetailsCouponPrice);
            // read ("¥") + (orderDetails.server_price)
            orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice = ("¥") + (orderDetailsServerPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverPriceView, orderDetailsServerPriceJavaLangStringOrderDetailsServerPrice);
            // The nested binding receives the same model reference, null included, and applies it
            // when flushed below.
            this.infoBinding.setOrderDetailsModel(orderDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceView, orderDetailsCouponPriceJavaLangStringOrderDetailsCouponPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actualPriceView, orderDetailsActualPriceJavaLangStringOrderDetailsActualPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, orderDetailsNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCellphoneView, orderDetailsCellphone);
            // The int inquiry date and the constant 1 are passed to BindingUtils.setTime, which
            // decides what text the time view shows.
            BindingUtils.setTime(this.timeView, orderDetailsInquiryDate, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameView, orderDetailsDoctorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneView, orderDetailsCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, orderDetailsShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopCellphoneView, orderDetailsShopCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, orderDetailsAddress);
        }
        // This runs on every pass, so edits queued only in the nested binding are applied even
        // when this binding's flags were 0.
        executeBindingsOn(infoBinding);
    }

    /**
     * Throws a RuntimeException unless the root view carries this layout's tag.
     */
    public static com.app.business.databinding.ActivityOrderOptoyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_optoy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityOrderOptoyBinding(bindingComponent, view);
    }
}
