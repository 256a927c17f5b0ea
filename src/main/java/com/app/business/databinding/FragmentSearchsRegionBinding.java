/*
 * Exposes the two RecyclerViews of the region search layout, both found by id under a linear root.
 * setVariable accepts no id, and executeBindings only resets mDirtyFlags, so the class serves as a
 * typed view holder. It is created through bind once the root's tag matches this layout's marker.
 */
package com.app.business.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.business.R;

public class FragmentSearchsRegionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 hold the two lists and the root takes slot 0, which gives the 3 slots
        // requested in the constructor.
        sViewsWithIds.put(R.id.recyclerview1, 1);
        sViewsWithIds.put(R.id.recyclerview2, 2);
    }

    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerview1;
    public final android.support.v7.widget.RecyclerView recyclerview2;

    /**
     * A value of -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;


    public FragmentSearchsRegionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared; both lists are located by id instead.
        this.rootLayout.setTag(null);
        this.recyclerview1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview2 = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the same lock that hasPendingBindings uses, so
            // hasPendingBindings reports false after this returns.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSearchsRegionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views whose tag is null or foreign are refused with a RuntimeException that shows the
        // tag.
        if (!"layout/fragment_searchs_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchsRegionBinding(bindingComponent, view);
    }
}
