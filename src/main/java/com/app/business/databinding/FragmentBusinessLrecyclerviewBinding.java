/*
 * Wraps a layout made of a state layout around one paged list, and exposes both views. With no
 * variables, one dirty flag records whether the initial rebind is still pending. The constructor
 * raises it through invalidateAll, and executeBindings lowers it.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the paged list layout: a state layout around the list.
 */
public class FragmentBusinessLrecyclerviewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Neither included layouts nor id-only views exist here, so binding tags alone locate the
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recycler;
    @NonNull
    public final com.pribevia.statelayout.StateLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public FragmentBusinessLrecyclerviewBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the state layout root and slot 1 the list inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.pribevia.statelayout.StateLayout) bindings[0];
        // Clearing the marker tags leaves each view's tag free once the binding holds the
        // reference.
        this.rootLayout.setTag(null);
        this.recycler = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[1];
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-rebind bit 0x1.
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
        // Every id is rejected, since there are no variables.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is copied and zeroed in one locked step; no expressions follow, so this is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBusinessLrecyclerviewBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Refuses a root whose tag is not this layout's marker, null included, by throwing.
        if (!"layout/fragment_business_lrecyclerview_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentBusinessLrecyclerviewBinding(component, root);
    }
}
