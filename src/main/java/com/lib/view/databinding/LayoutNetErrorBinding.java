/*
 * Binds the network-error layout to a NetErrorItem so that a click on the inner linear layout
 * calls the item's onClickByNet. setItem and invalidateAll record pending work in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those flags
 * and, if either flag is set, installs a listener that wraps the current item. The static inflate
 * and bind methods are the entry points, and they all end in the constructor, which looks up the
 * two views and forces a first full bind.
 */
package com.lib.view.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutNetErrorBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    private final com.zhy.autolayout.AutoLinearLayout mboundView1;
    private OnClickListenerImpl mItemOnClickByNetAndroidViewViewOnClickListener;
    private com.lib.view.adapter.item.NetErrorItem mItem;

    public LayoutNetErrorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // As the casts and later use show, bindings[0] is the root layout and bindings[1] is the
        // clickable inner layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces its all-ones value with 0x2. The
        // first executeBindings therefore still sets the listener, which is null if no item has
        // been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, yet nothing is lost: 0x2 alone already passes
                // the 0x3 check in executeBindings, which reads the item anyway.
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
        // Returns false for any id other than 21 so the caller can tell the variable was not
        // taken. A wrong object type for id 21 fails with a ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 21 :
                setItem((com.lib.view.adapter.item.NetErrorItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lib.view.adapter.item.NetErrorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item as changed; the view only changes when executeBindings runs
            // after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.lib.view.adapter.item.NetErrorItem getItem() {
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
            // Reading and clearing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh flag and is handled by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lib.view.adapter.item.NetErrorItem item = mItem;
        android.view.View.OnClickListener itemOnClickByNetAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the listener stays null, so the click listener on the inner layout
            // is cleared.
            if (item != null) {
                // reuse the wrapper listener, creating it on first use
                if (mItemOnClickByNetAndroidViewViewOnClickListener == null) {
                    // One wrapper is kept per binding; each rebind only swaps the item it points
                    // to.
                    mItemOnClickByNetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // set target value
                itemOnClickByNetAndroidViewViewOnClickListener = mItemOnClickByNetAndroidViewViewOnClickListener.setValue(item);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setItem(x) sets 0x1, and 0x1 & 0x3 is nonzero, so the inner layout gets
            // the wrapper that forwards clicks to x.onClickByNet.
            this.mboundView1.setOnClickListener(itemOnClickByNetAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static LayoutNetErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNetErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutNetErrorBinding)DataBindingUtil.inflate(inflater, hc.ttsl.R.layout.layout_net_error, root, attachToRoot, bindingComponent);
    }
    public static LayoutNetErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNetErrorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(hc.ttsl.R.layout.layout_net_error, null, false), bindingComponent);
    }
    public static LayoutNetErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNetErrorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws, showing the tag found, unless the view carries this layout's tag, so a view from
        // another layout cannot be bound here.
        if (!"layout/layout_net_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNetErrorBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lib.view.adapter.item.NetErrorItem value;
        public OnClickListenerImpl setValue(com.lib.view.adapter.item.NetErrorItem value) {
            this.value = value;
            // A null value yields a null listener, so the caller clears the click listener instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickByNet(arg0);
        }
    }
}
