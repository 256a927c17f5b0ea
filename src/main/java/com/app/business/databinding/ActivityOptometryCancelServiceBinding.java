/*
 * Binds the cancel service layout to one OrderDetailsModel and shows its paid amount, with the
 * yuan sign in front, in priceText. setModel stores the model, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings rebuilds the text whenever either bit
 * is set. The other views are only stored for the screen's own use.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.bean.OrderDetailsModel;

/**
 * Binds the cancel service layout: the order message container and the refund amount, taken from
 * the order details.
 */
public class ActivityOptometryCancelServiceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    public final com.pribevia.statelayout.StateLayout stateLayout;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout orderMsgLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private OrderDetailsModel mModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityOptometryCancelServiceBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 title bar, 2 state layout, 3 order message container, 4 price
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.stateLayout.setTag(null);
        this.orderMsgLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.orderMsgLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; 0x1 belongs to the model.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only id 26 is accepted. Any other id returns false and changes nothing, and a
            // variable of the wrong type fails the cast with ClassCastException.
            switch(variableId) {
                case 26 :
                    setModel((OrderDetailsModel) variable);
                    break;
        default:
            variableSet = false;
                }

        return variableSet;
    }

    public void setModel(@Nullable OrderDetailsModel Model) {
        // The reference is stored before the flag is set, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable 26 has changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the whole pass uses a single model even if setModel runs
        // meanwhile.
        OrderDetailsModel model = mModel;
        java.lang.String modelActualPrice = null;
        java.lang.String stringValueOfModelActualPrice = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. Trace: actual_price
        // "120.50" gives "¥120.50", while a null model leaves the price null and the text becomes
        // "¥null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.actual_price
                    modelActualPrice = model.getActual_price();
                }


                // price prefixed with the yuan sign
                stringValueOfModelActualPrice = "\u00a5" + (modelActualPrice);
        }
        // Uses the same mask, so the text is written only on passes that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfModelActualPrice);
        }
    }
    @NonNull
    public static ActivityOptometryCancelServiceBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // The root's tag must name this layout; otherwise this throws before any cast.
        if (!"layout/activity_optometry_cancel_service_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityOptometryCancelServiceBinding(component, root);
    }
}
