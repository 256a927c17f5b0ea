/*
 * Binds the optometry order layout to an OrderDetailsModel, filling fifteen text views from its
 * getters and from the nested clear object it returns. The constructor maps 21 views, resets the
 * tags on slots 0 to 15, and calls invalidateAll, which sets bit 0x2 and asks for a rebind;
 * setOrderDetails sets bit 0x1. executeBindings takes and clears the flags and, when bit 0x1 or
 * 0x2 is set, reads every value. It then builds yen-prefixed strings for six price fields and an
 * area-plus-address string, and writes all texts in one block. Views outside slots 0 to 15 are
 * only looked up and exposed to callers.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;

public class LayoutOptometryOrderMsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 15 are absent from this map; the constructor takes them as the root layout and
     * the fifteen text views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.order_view, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.order_ll, 19);
        sViewsWithIds.put(R.id.order_shop, 20);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout orderLayout;
    public final com.zhy.autolayout.AutoLinearLayout shopLayout;
    public final android.view.View orderView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView textView6Text;
    // variables
    private OrderDetailsModel orderDetails;

    private com.zhy.autolayout.AutoLinearLayout rootLayout;
    private android.widget.TextView serverCodeText;
    private android.widget.TextView shopNameText;
    private android.widget.TextView areaAddressText;
    private android.widget.TextView inquiryMsgText;
    private android.widget.TextView contactNameText;
    private android.widget.TextView contactCellphoneText;
    private android.widget.TextView sayContentText;
    private android.widget.TextView orderIdText;
    private android.widget.TextView serverPriceText;
    private android.widget.TextView couponPriceText;
    private android.widget.TextView actualPriceText;
    private android.widget.TextView clearPriceText;
    private android.widget.TextView clearServerPriceText;
    private android.widget.TextView clearActualPriceText;
    public final android.widget.TextView payTypeText;

    public LayoutOptometryOrderMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots, 0 to 20; order_shop at 20 is the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverCodeText = (android.widget.TextView) bindings[1];
        this.serverCodeText.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[10];
        this.shopNameText.setTag(null);
        this.areaAddressText = (android.widget.TextView) bindings[11];
        this.areaAddressText.setTag(null);
        this.inquiryMsgText = (android.widget.TextView) bindings[12];
        this.inquiryMsgText.setTag(null);
        this.contactNameText = (android.widget.TextView) bindings[13];
        this.contactNameText.setTag(null);
        this.contactCellphoneText = (android.widget.TextView) bindings[14];
        this.contactCellphoneText.setTag(null);
        this.sayContentText = (android.widget.TextView) bindings[15];
        this.sayContentText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[2];
        this.orderIdText.setTag(null);
        this.serverPriceText = (android.widget.TextView) bindings[3];
        this.serverPriceText.setTag(null);
        this.couponPriceText = (android.widget.TextView) bindings[4];
        this.couponPriceText.setTag(null);
        this.actualPriceText = (android.widget.TextView) bindings[5];
        this.actualPriceText.setTag(null);
        this.clearPriceText = (android.widget.TextView) bindings[6];
        this.clearPriceText.setTag(null);
        this.clearServerPriceText = (android.widget.TextView) bindings[7];
        this.clearServerPriceText.setTag(null);
        this.clearActualPriceText = (android.widget.TextView) bindings[8];
        this.clearActualPriceText.setTag(null);
        this.orderLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[19];
        this.payTypeText = (android.widget.TextView) bindings[9];
        // payTypeText is public while the other bound texts are private, but it sits at slot 9 and
        // has its tag reset the same way.
        this.payTypeText.setTag(null);
        this.shopLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[20];
        this.orderView = (android.view.View) bindings[17];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.textView6Text = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Requests the first pass only after every view is assigned; it also overwrites the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes both 0x3 tests, so a full refresh rewrites every text, even while
            // orderDetails is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings resets the flags to 0, so this turns
            // false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 7 is handled; the cast throws ClassCastException if that id carries anything
            // other than an OrderDetailsModel, and other ids return false.
            case 7 :
                setOrderDetails((OrderDetailsModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetails(OrderDetailsModel OrderDetails) {
        this.orderDetails = OrderDetails;
        synchronized(this) {
            // ORed so a full refresh that is already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0 in the super call), so changes inside OrderDetailsModel
        // show only after setOrderDetails or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter called during the pass sets new bits
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javalangStringRMB = null;
        java.lang.String javalangStringRMB1 = null;
        java.lang.String javalangStringRMB2 = null;
        java.lang.String orderDetailsActualPrice = null;
        java.lang.String orderDetailsArea = null;
        java.lang.String orderDetailsAddress = null;
        java.lang.String orderDetailsServerPrice = null;
        java.lang.String orderDetailsSayContent = null;
        java.lang.String orderDetailsCouponPrice = null;
        java.lang.String orderDetailsShopName = null;
        java.lang.String orderDetailsPayType = null;
        java.lang.String orderDetailsContactCellphone = null;
        java.lang.String orderDetailsInquirtyMsg = null;
        java.lang.String orderDetailsContactName = null;
        java.lang.String orderDetailsOrderId = null;
        java.lang.String orderDetailsClearClearActualPricejavalangStringRMB = null;
        java.lang.String javalangStringAndOrderDetailsAddress = null;
        java.lang.String orderDetailsServerCode = null;
        com.app.business.bean.OrderDetailsModel orderDetails = this.orderDetails;
        // Holds the nested clear object; it stays null when orderDetails is null or getClear
        // returns null, and the three clear prices then stay null too.
        com.app.business.bean.OrderDetailsModel.clear orderDetailsClearGetClear = null;
        java.lang.String orderDetailsClearClearServerPrice = null;
        java.lang.String orderDetailsClearClearPricejavalangStringRMB = null;
        java.lang.String orderDetailsClearClearPrice = null;
        java.lang.String orderDetailsClearClearActualPrice = null;

        // The read step runs when the data changed (0x1) or a full refresh was asked for (0x2);
        // with neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // All getters are skipped on a null orderDetails, leaving every raw local null; the
            // prefixed strings built after this block still get "¥null" and the joined address
            // "nullnull".
            if (orderDetails != null) {
                // read orderDetails.actual_price
                orderDetailsActualPrice = orderDetails.getActual_price();
                // read orderDetails.area
                orderDetailsArea = orderDetails.getArea();
                // read orderDetails.address
                orderDetailsAddress = orderDetails.getAddress();
                // read orderDetails.server_price
                orderDetailsServerPrice = orderDetails.getServer_price();
                // read orderDetails.say_content
                orderDetailsSayContent = orderDetails.getSay_content();
                // read orderDetails.coupon_price
                orderDetailsCouponPrice = orderDetails.getCoupon_price();
                // read orderDetails.shop_name
                orderDetailsShopName = orderDetails.getShop_name();
                // read orderDetails.pay_type_msg
                orderDetailsPayType = orderDetails.getPay_type_msg();
                // read orderDetails.contact_cellphone
                orderDetailsContactCellphone = orderDetails.getContact_cellphone();
                // read orderDetails.inquirty_msg
                orderDetailsInquirtyMsg = orderDetails.getInquirty_msg();
                // read orderDetails.contact_name
                orderDetailsContactName = orderDetails.getContact_name();
                // read orderDetails.order_id
                orderDetailsOrderId = orderDetails.getOrder_id();
                // read orderDetails.clear
                orderDetailsClearGetClear = orderDetails.getClear();
                // read orderDetails.server_code
                orderDetailsServerCode = orderDetails.getServer_code();
            }

                // read ¥ + orderDetails.coupon_price
                javalangStringRMB = "\u00a5" + orderDetailsCouponPrice;
                // read ¥ + orderDetails.actual_price
                javalangStringRMB1 = "\u00a5" + orderDetailsActualPrice;
                // read ¥ + orderDetails.server_price
                javalangStringRMB2 = "\u00a5" + orderDetailsServerPrice;
                // read orderDetails.area + orderDetails.address
                javalangStringAndOrderDetailsAddress = orderDetailsArea + orderDetailsAddress;

                // A second null check, since orderDetails can be present while its clear object is
                // null.
                if (orderDetailsClearGetClear != null) {
                    // read orderDetails.clear.clear_server_price
                    orderDetailsClearClearServerPrice = orderDetailsClearGetClear.clear_server_price;
                    // read orderDetails.clear.clear_price
                    orderDetailsClearClearPrice = orderDetailsClearGetClear.clear_price;
                    // read orderDetails.clear.clear_actual_price
                    orderDetailsClearClearActualPrice = orderDetailsClearGetClear.clear_actual_price;
                }

                // read ¥ + orderDetails.clear.clear_actual_price
                orderDetailsClearClearActualPricejavalangStringRMB = "\u00a5" + orderDetailsClearClearActualPrice;
                // read ¥ + orderDetails.clear.clear_server_price
                orderDetailsClearClearPricejavalangStringRMB = "\u00a5" + orderDetailsClearClearServerPrice;
                // read ¥ + orderDetails.clear.clear_price
                orderDetailsClearClearPrice = ""+"\u00a5" + orderDetailsClearClearPrice;
        }
        // All fifteen texts are written together from the locals computed above, under the same
        // 0x3 test, so one pass never shows a mix of old and new order data.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverCodeText, orderDetailsServerCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, orderDetailsShopName);
            // Receives area and address joined with no separator: area "Zone 3" and address "Road
            // 7" give "Zone 3Road 7", and a null part appears as the text "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaAddressText, javalangStringAndOrderDetailsAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryMsgText, orderDetailsInquirtyMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameText, orderDetailsContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactCellphoneText, orderDetailsContactCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sayContentText, orderDetailsSayContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderDetailsOrderId);
            // Receives the yen-prefixed server price, for example server_price "120" shows "¥120";
            // the coupon and actual price texts below are built the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverPriceText, javalangStringRMB2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceText, javalangStringRMB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actualPriceText, javalangStringRMB1);
            // clear_price is prefixed in place, reusing its own local, so clearPriceText gets "¥"
            // followed by the raw value, or "¥null" when there is no clear object.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clearPriceText, orderDetailsClearClearPrice);
            // The local named for clear price holds the prefixed clear_server_price, so this view
            // shows the clear server amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clearServerPriceText, orderDetailsClearClearPricejavalangStringRMB);
            // Stores the nested clear object as this view's tag on every pass, so code reading the
            // tag gets the current object, or null when there is none.
            this.clearActualPriceText.setTag(orderDetailsClearGetClear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clearActualPriceText, orderDetailsClearClearActualPricejavalangStringRMB);
            // Written last and without a prefix; the text is the raw value of getPay_type_msg.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, orderDetailsPayType);
        }
    }

    public static LayoutOptometryOrderMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout name is accepted; any other tag, null included,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/layout_optometry_order_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOptometryOrderMsgBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
