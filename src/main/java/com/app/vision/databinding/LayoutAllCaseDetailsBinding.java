/*
 * Gives typed access to a state layout and three views inside it. The state layout is the root at
 * slot 0, and the list, the frame and the login text are found by their ids through sViewsWithIds.
 * The layout declares no variables or expressions, so setVariable refuses every id and
 * executeBindings only clears the dirty bits. Callers set up these views in their own code through
 * the public fields.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.app.vision.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;

public class LayoutAllCaseDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to the slot its view fills in the bindings array. Slot 0 stays reserved
     * for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.fragment1, 2);
        sViewsWithIds.put(R.id.but_login, 3);
    }
    // views
    public final TextView loginButton;
    public final com.zhy.autolayout.AutoFrameLayout fragmentLayout;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;

    // runtime flags for controlling what properties need to be updated
    private long dirtyFlags = -1;

    public LayoutAllCaseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 4 covers the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginButton = (TextView) bindings[3];
        this.fragmentLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.recyclerView = (LRecyclerView) bindings[1];
        this.stateLayout = (StateLayout) bindings[0];
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable ids are declared, so every id is refused, and typed values can't be bound to
        // this layout.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the copied bits because there are no expressions. Clearing them is what
        // makes hasPendingBindings return false after the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static LayoutAllCaseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws before mapping.
        if (!"layout/layout_all_case_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAllCaseDetailsBinding(bindingComponent, view);
    }
}
