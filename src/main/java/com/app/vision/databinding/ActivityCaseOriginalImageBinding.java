/*
 * Holds direct references to the views of one activity layout and runs the data-binding rebind
 * cycle for it, although the layout declares no bound variables. The constructor finds the views
 * through mapBindings, then invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings later only clears the dirty flags. The static bind method checks the root view's
 * tag before it builds the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityCaseOriginalImageBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps a view to its slot in the array that mapBindings returns; slot 0 is kept
        // for the root, so these slots start at 1.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.progressactivity, 2);
        sViewsWithIds.put(R.id.context_ll, 3);
    }
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.zhy.autolayout.AutoLinearLayout contextLayout;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.lib.view.ProgressActivity progressActivity;
    public final com.lib.view.CustomTitleBar titleBar;

    public ActivityCaseOriginalImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contextLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag string before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.progressActivity = (com.lib.view.ProgressActivity) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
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
    public boolean setVariable(int variableId, Object variable)  {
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

    public static ActivityCaseOriginalImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag.
        if (!"layout/activity_case_original_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseOriginalImageBinding(bindingComponent, view);
    }
}
