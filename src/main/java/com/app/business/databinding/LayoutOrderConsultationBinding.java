/*
 * Binds the consultation order layout to an OrderConsultationModel. It shows the yen-prefixed
 * total price in four text views plus pay type, pay status, order id and creation time, and it
 * shows or hides refund and pay-status views by what IsRefundStatus returns. The constructor maps
 * 16 views, resets tags on slots 0 to 12, and calls invalidateAll, which sets bit 0x2 and asks for
 * a rebind; setOrderConsultation sets bit 0x1. executeBindings snapshots and clears the flags,
 * reads the model once, computes the strings and visibilities, then applies them in one block.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.OrderConsultationModel;

public class LayoutOrderConsultationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 12 are absent; the constructor takes them as the root layout and the twelve views
     * that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_ll, 13);
        sViewsWithIds.put(R.id.order_tag, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout orderLayout;
    public final android.widget.TextView orderTagText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private OrderConsultationModel orderConsultation;

    private com.zhy.autolayout.AutoLinearLayout rootLayout;
    private android.widget.TextView totalPriceText;
    private android.view.View refundDivider;
    private com.zhy.autolayout.AutoLinearLayout refundLayout;
    private android.widget.TextView payStatusText;
    private android.widget.TextView amountText;
    private android.widget.TextView payTypeText;
    private android.widget.TextView createTimeText;
    private android.view.View payStatusDivider;
    private com.zhy.autolayout.AutoLinearLayout payStatusLayout;
    private android.widget.TextView summaryPriceText;
    private android.widget.TextView summaryPriceText2;
    public final android.widget.TextView orderIdText;

    public LayoutOrderConsultationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 slots, 0 to 15; recyclerview at 15 is the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[1];
        this.totalPriceText.setTag(null);
        this.refundDivider = (android.view.View) bindings[10];
        this.refundDivider.setTag(null);
        this.refundLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.refundLayout.setTag(null);
        this.payStatusText = (android.widget.TextView) bindings[12];
        this.payStatusText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[3];
        this.payTypeText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.payStatusDivider = (android.view.View) bindings[6];
        this.payStatusDivider.setTag(null);
        this.payStatusLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.payStatusLayout.setTag(null);
        this.summaryPriceText = (android.widget.TextView) bindings[8];
        this.summaryPriceText.setTag(null);
        this.summaryPriceText2 = (android.widget.TextView) bindings[9];
        this.summaryPriceText2.setTag(null);
        this.orderLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.orderTagText = (android.widget.TextView) bindings[14];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.orderIdText = (android.widget.TextView) bindings[4];
        // orderIdText is public while the other bound views are private, yet it sits at slot 4 and
        // has its tag reset like them.
        this.orderIdText.setTag(null);
        setRootTag(root);
        // Requested only after all fields are set, since the pass touches twelve of them; it also
        // replaces the all-ones starting dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 tests, so a full refresh rewrites texts and visibilities
            // even with no model set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only id 7 is handled; the cast throws ClassCastException for any other type, and
            // other ids return false.
            case 7 :
                setOrderConsultation((OrderConsultationModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOrderConsultation(OrderConsultationModel OrderConsultation) {
        this.orderConsultation = OrderConsultation;
        synchronized(this) {
            // ORed so a pending full refresh survives a data change made before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0 in the super call), so changes inside the model show only
        // after setOrderConsultation or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called during the pass raises new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderConsultationTotalPrice = null;
        int refundLayoutAndroidVisibility = 0;
        int payStatusLayoutAndroidVisibility = 0;
        java.lang.String orderConsultationPayTyps = null;
        java.lang.String orderConsultationOrderId = null;
        com.app.business.bean.OrderConsultationModel orderConsultation = this.orderConsultation;
        java.lang.String orderConsultationCreateTime = null;
        java.lang.String orderConsultationPayStatus = null;
        // Both booleans are filled by separate calls to IsRefundStatus(); each decides a different
        // view.
        boolean orderConsultationIsRefundStatus = false;
        boolean orderConsultationIsRefundStatus1 = false;
        java.lang.String javalangStringRMB = null;
        int payStatusDividerAndroidVisibility = 0;
        int refundDividerAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null orderConsultation leaves every string null and both booleans false, so all
            // four conditional views become GONE and the price views show "¥null".
            if (orderConsultation != null) {
                // read orderConsultation.total_price
                orderConsultationTotalPrice = orderConsultation.getTotal_price();
                // read orderConsultation.payTyps
                orderConsultationPayTyps = orderConsultation.getPayTyps();
                // read orderConsultation.order_id
                orderConsultationOrderId = orderConsultation.getOrder_id();
                // read orderConsultation.payStatus
                orderConsultationPayStatus = orderConsultation.getPayStatus();
                // read orderConsultation.IsRefundStatus()
                orderConsultationIsRefundStatus = orderConsultation.IsRefundStatus();
                // read orderConsultation.IsRefundStatus()
                orderConsultationIsRefundStatus1 = orderConsultation.IsRefundStatus();
                // read orderConsultation.createTime
                orderConsultationCreateTime = orderConsultation.getCreateTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderConsultationIsRefundStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderConsultationIsRefundStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ¥ + orderConsultation.total_price
                javalangStringRMB = ""+"\u00a5" + orderConsultationTotalPrice;
                // refund views are shown only for refund orders
                refundDividerAndroidVisibility = orderConsultationIsRefundStatus ? View.VISIBLE : View.GONE;
                // GONE rather than INVISIBLE, so hidden refund views take no space in the layout.
                refundLayoutAndroidVisibility = orderConsultationIsRefundStatus ? View.VISIBLE : View.GONE;
                // The pay-status layout follows the first IsRefundStatus() result, while its
                // divider on the next line follows the second.
                payStatusLayoutAndroidVisibility = orderConsultationIsRefundStatus ? View.VISIBLE : View.GONE;
                payStatusDividerAndroidVisibility = orderConsultationIsRefundStatus1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same yen string goes to four views: total_price "99" shows "¥99" in the total,
            // amount and both summary texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, javalangStringRMB);
            // Visibility and text changes are applied in this one block, so a refund flag and its
            // price update show in the same pass.
            this.refundDivider.setVisibility(refundDividerAndroidVisibility);
            this.refundLayout.setVisibility(refundLayoutAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payStatusText, orderConsultationPayStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, javalangStringRMB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, orderConsultationPayTyps);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderConsultationCreateTime);
            this.payStatusDivider.setVisibility(payStatusDividerAndroidVisibility);
            this.payStatusLayout.setVisibility(payStatusLayoutAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryPriceText, javalangStringRMB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryPriceText2, javalangStringRMB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderConsultationOrderId);
        }
    }

    public static LayoutOrderConsultationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout name is accepted; any other tag, null included,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/layout_order_consultation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderConsultationBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConsultation
        flag 1 (0x2L): null
    flag mapping end*/
}
