/*
 * Holds the collection layout's title bar, state layout and recycler view as final fields, looked
 * up once by id into slot indexes. No variables are bound: setVariable rejects every id, and
 * executeBindings only clears the dirty flags that invalidateAll sets. The class therefore handles
 * view lookup plus the tag check in bind.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;

public class ActivityBusinessCollectionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow registration order, and slot 0 is the root, so titlebar is 1,
        // statelayout 2 and recyclerview 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    @NonNull
    public final com.pribevia.statelayout.StateLayout stateLayout;
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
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

    public ActivityBusinessCollectionBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 is the root plus the three registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // makes hasPendingBindings true.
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
        // No variables exist here, so every id, with any value, is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps this consistent with invalidateAll, which writes the
            // same field under the same lock.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessCollectionBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // A root inflated from a different layout fails here, with the found tag in the message.
        if (!"layout/activity_business_collection_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessCollectionBinding(component, root);
    }
}
