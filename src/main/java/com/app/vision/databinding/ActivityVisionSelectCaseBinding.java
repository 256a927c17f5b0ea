/*
 * Finds the root and the title bar, and exposes the title bar for callers to configure directly.
 * No variables are accepted and a binding pass only clears the dirty flag, so nothing in the
 * layout changes through binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the activity_vision_select_case layout: the title bar above the selection fragment
 * container.
 */
public class ActivityVisionSelectCaseBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title bar's id maps to index 1, which the constructor casts.
        sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.lib.view.CustomTitleBar titleBar;

    public ActivityVisionSelectCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0, found by tag, and the title bar at 1, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared, because the title bar was found by id, not by tag.
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full refresh; no other bits exist.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, so setVariable always returns false.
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
            // Clears the flags and binds nothing, so a pass has no effect on the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityVisionSelectCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw a RuntimeException that names the tag
        // it found.
        if (!"layout/activity_vision_select_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisionSelectCaseBinding(bindingComponent, view);
    }
}
