/*
 * Binds one activity layout that has a title bar and a linear container and no bound variables.
 * The constructor maps the views and marks the binding dirty, and executeBindings only resets that
 * mark. bind is the entry point that checks the root tag first.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityDocumentAddNewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers 1 and 2 must stay below the array size given to mapBindings below.
        sViewsWithIds.put(R.id.customTitlebara, 1);
        sViewsWithIds.put(R.id.linearlayout, 2);
    }
    /**
     * -1L sets every bit, so a binding is reported as pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.zhy.autolayout.AutoLinearLayout linearLayout;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.lib.view.CustomTitleBar titleBar;

    public ActivityDocumentAddNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag bit this binding uses.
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
        // The layout declares no variables, so every id is reported as not set and the value is
        // ignored.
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

    public static ActivityDocumentAddNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that was not inflated from this layout fails here with a RuntimeException.
        if (!"layout/activity_document_add_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentAddNewBinding(bindingComponent, view);
    }
}
