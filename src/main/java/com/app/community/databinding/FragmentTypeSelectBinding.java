/*
 * Holds the reference for a selection screen whose whole layout is a single RecyclerView. With no
 * id map and no includes, mapBindings returns one slot, the root itself; there are no variables,
 * so a rebind only resets the dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentTypeSelectBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which mapBindings always places at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    public final RecyclerView recyclerView;

    public FragmentTypeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root and the list are the same view, so slot 0 is cast straight to RecyclerView.
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single all-dirty bit; hasPendingBindings stays true until executeBindings zeroes
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
    }
    public static FragmentTypeSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view carrying any other tag, so only a view from this
        // layout can be bound.
        if (!"layout/fragment_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTypeSelectBinding(bindingComponent, view);
    }
}
