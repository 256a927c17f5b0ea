/*
 * Gives typed access to the search type layout, whose frame root holds one RecyclerView that the
 * constructor finds by id. No variables are bound, so executeBindings only clears the dirty flag
 * set by invalidateAll. Callers reach the list through the public recyclerview field after bind
 * has checked the root's tag.
 */
package com.app.business.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.business.R;

public class FragmentSearchTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list's id maps to slot 1, and the root takes slot 0, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    // views
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerview;

    private long mDirtyFlags = -1L;


    public FragmentSearchTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings return true until the next
                // executeBindings resets the flags to 0.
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
        // No variable ids are accepted by this layout.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSearchTypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or differs from this layout's marker string is refused with
        // a RuntimeException.
        if (!"layout/fragment_search_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchTypeBinding(bindingComponent, view);
    }
}
