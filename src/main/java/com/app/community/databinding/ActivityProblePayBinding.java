/*
 * Wraps a layout made of two tagged linear layouts with no id lookups. It binds no variables, so
 * each bind pass only resets the dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zhy.autolayout.AutoLinearLayout;

public class ActivityProblePayBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; both slots come from tags, so the table is null.
        sViewsWithIds = null;
    }
    private final AutoLinearLayout bottomLayout;
    public final AutoLinearLayout topLayout;

    private long dirtyFlags = -1;

    public ActivityProblePayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root, exposed as topLayout, and slot 1 is the inner layout,
        // kept private.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.topLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        // Both views carried tags for mapping, so both tags are cleared once the references are
        // held.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-refresh bit; nothing tests it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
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
        // Clearing the flags under the lock is all a pass does.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityProblePayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a null or different tag throws instead of being bound.
        if (!"layout/activity_proble_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblePayBinding(bindingComponent, view);
    }

}
