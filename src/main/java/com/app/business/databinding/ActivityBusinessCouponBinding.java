/*
 * Binds the coupon layout's title bar, state layout and recycler view to final fields, resolving
 * them once by id through a static slot table, while the root layout stays private. With no
 * variables, setVariable rejects every id and executeBindings only clears the flags that
 * invalidateAll set. The class therefore serves view lookup and the tag check in bind.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;

public class ActivityBusinessCouponBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is customTitlebar, 2 is statelayout and 3 is recyclerview1; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview1, 3);
    }
    // views
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    @NonNull
    public final com.pribevia.statelayout.StateLayout stateLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessCouponBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids; each cast below relies on that id's view having the
        // listed type, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then records the binding on root.
        this.rootLayout.setTag(null);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit suffices because there are no
                // variables.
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
        // Every variable id is declined because the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a concurrent invalidateAll is not
            // lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessCouponBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Only a root tagged for this layout passes.
        if (!"layout/activity_business_coupon_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessCouponBinding(component, root);
    }
}
