/*
 * Binding for the no-more layout, which exposes its root linear layout as llNomore and holds a
 * NoMoreItem that no view reads. invalidateAll sets a flag and requests a rebind, but
 * executeBindings only clears the flags, so binding changes nothing on screen. Instances come from
 * the static inflate and bind methods, which all reach the constructor through bind or the
 * data-binding utility.
 */
package com.lib.view.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutNoMoreBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.zhy.autolayout.AutoLinearLayout llNomore;
    private com.lib.view.adapter.item.NoMoreItem mItem;

    public LayoutNoMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has a single bound view, the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llNomore = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.llNomore.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 21 is the only variable accepted; any other id returns false, and a non-NoMoreItem
        // for id 21 fails at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 21 :
                setItem((com.lib.view.adapter.item.NoMoreItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lib.view.adapter.item.NoMoreItem Item) {
        // Only stores the item: no dirty flag is set and no rebind is requested, since no view
        // depends on it.
        this.mItem = Item;
    }
    public com.lib.view.adapter.item.NoMoreItem getItem() {
        return mItem;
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
            // Clearing the flags is the whole bind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static LayoutNoMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNoMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutNoMoreBinding)DataBindingUtil.inflate(inflater, hc.ttsl.R.layout.layout_no_more, root, attachToRoot, bindingComponent);
    }
    public static LayoutNoMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNoMoreBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout-tag check applies on
        // this path too.
        return bind(inflater.inflate(hc.ttsl.R.layout.layout_no_more, null, false), bindingComponent);
    }
    public static LayoutNoMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNoMoreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a view with no tag.
        if (!"layout/layout_no_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoMoreBinding(bindingComponent, view);
    }
}
