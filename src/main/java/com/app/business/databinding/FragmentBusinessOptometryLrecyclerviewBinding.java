/*
 * Wraps a layout whose linear root holds a title bar above a state layout that contains a paged
 * list, and exposes all three. No variables are bound, so the only state is a dirty flag.
 * invalidateAll sets it at construction, and executeBindings clears it.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the optometrist list layout: a title bar above a state layout around the paged list.
 */
public class FragmentBusinessOptometryLrecyclerviewBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views, so every view is reached through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.lib.view.CustomTitleBar customTitlebar;
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerview;
    @NonNull
    public final com.pribevia.statelayout.StateLayout statelayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public FragmentBusinessOptometryLrecyclerviewBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in layout order: root 0, title bar 1, state layout 2, and the list inside it
        // at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customTitlebar = (com.lib.view.CustomTitleBar) bindings[1];
        this.customTitlebar.setTag(null);
        // Fields are assigned out of index order; the index, not the line order, must match the
        // layout.
        this.recyclerview = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        this.statelayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.statelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, meaning a full rebind is due.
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
        // No variable ids exist, so this always returns false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear share the lock so a concurrent invalidateAll cannot be lost between
            // them; nothing else happens in the pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBusinessOptometryLrecyclerviewBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Only a root carrying this layout's marker is accepted; anything else, null included,
        // throws.
        if (!"layout/fragment_business_optometry_lrecyclerview_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentBusinessOptometryLrecyclerviewBinding(component, root);
    }
}
