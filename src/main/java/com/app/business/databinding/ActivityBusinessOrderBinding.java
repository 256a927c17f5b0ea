/*
 * Exposes the order form's views, price edits, check boxes, price rows, a description, a title bar
 * and a submit view, as final fields found once by id. The constructor maps eleven ids into slots,
 * clears the root tag, records the binding and marks it dirty. Nothing is bound: setVariable
 * declines every id and executeBindings just resets the flags, so this class moves no data into
 * the views.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;

public class ActivityBusinessOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow registration order, from customTitlebar at 1 to button2 at 11; field names
        // differ from the ids, e.g. jiage in slot 2 becomes priceEdit and button2 in slot 11
        // becomes submitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.jiage, 2);
        sViewsWithIds.put(R.id.cb_select, 3);
        sViewsWithIds.put(R.id.fl_jiage_noadd, 4);
        sViewsWithIds.put(R.id.jiage_noadd, 5);
        sViewsWithIds.put(R.id.miaoshu, 6);
        sViewsWithIds.put(R.id.jiage_youhui, 7);
        sViewsWithIds.put(R.id.cb_youhui, 8);
        sViewsWithIds.put(R.id.coupons_price, 9);
        sViewsWithIds.put(R.id.actual_price, 10);
        sViewsWithIds.put(R.id.button2, 11);
    }
    // views
    @NonNull
    public final com.lib.view.TextImageLinearLayout actualPriceLayout;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    @NonNull
    public final android.widget.CheckBox youhuiCheckBox;
    @NonNull
    public final com.lib.view.TextImageLinearLayout couponsPriceLayout;
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout noAddPriceLayout;
    @NonNull
    public final android.widget.EditText priceEdit;
    @NonNull
    public final android.widget.EditText noAddPriceEdit;
    @NonNull
    public final android.widget.TextView youhuiPriceView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessOrderBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 is the root at slot 0 plus eleven ids; each cast below must match the view type
        // declared for that id, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actualPriceLayout = (com.lib.view.TextImageLinearLayout) bindings[10];
        this.submitButton = (android.widget.TextView) bindings[11];
        this.selectCheckBox = (android.widget.CheckBox) bindings[3];
        this.youhuiCheckBox = (android.widget.CheckBox) bindings[8];
        this.couponsPriceLayout = (com.lib.view.TextImageLinearLayout) bindings[9];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.noAddPriceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.priceEdit = (android.widget.EditText) bindings[2];
        // Slot 5, jiage_noadd, is noAddPriceEdit, separate from the frame layout fl_jiage_noadd in
        // slot 4 and from priceEdit in slot 2.
        this.noAddPriceEdit = (android.widget.EditText) bindings[5];
        // jiage_youhui in slot 7 is a text view, while the check box cb_youhui sits in slot 8.
        this.youhuiPriceView = (android.widget.TextView) bindings[7];
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full refresh; with no variables there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags under the lock; no expression reads from them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessOrderBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Passing the root of any other layout throws, with the found tag in the message.
        if (!"layout/activity_business_order_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessOrderBinding(component, root);
    }
}
