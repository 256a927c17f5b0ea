/*
 * Holds a binding for a layout whose only mapped view is its root, with no variables and no
 * observed fields, so it has nothing to bind. The constructor maps the root, tags it with this
 * binding and marks everything dirty. executeBindings then only clears that flag, and bind()
 * refuses any view whose tag does not name this layout.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutEvaluateEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    /**
     * Dirty bits. The initial -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x1, the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutEvaluateEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. With no views to update, the snapshot is not
        // used further.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutEvaluateEmptyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/layout_evaluate_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEvaluateEmptyBinding(bindingComponent, view);
    }

}
