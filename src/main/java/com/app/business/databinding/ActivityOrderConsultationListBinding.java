/*
 * Gives a list screen typed access to its views, a state layout around a recycler view, found once
 * from an inflated root. The layout declares no variables, so nothing is ever written to these
 * views here. bind() checks the root's tag, then the constructor maps the views, clears the root's
 * tag and marks the binding dirty. Rebinding only reads and clears that dirty flag.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;

public class ActivityOrderConsultationListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these two ids take
     * slots 1 and 2, and mapBindings is asked for 3 slots.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.statelayout, 1);
        viewIdMap.put(R.id.recyclerview, 2);
    }

    // views
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityOrderConsultationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[2];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException when the view's tag does not equal this layout's tag string,
     * including when the tag is null, so a view from another layout is never mapped with the wrong
     * slot plan.
     */
    public static com.app.business.databinding.ActivityOrderConsultationListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_consultation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityOrderConsultationListBinding(bindingComponent, view);
    }
}
