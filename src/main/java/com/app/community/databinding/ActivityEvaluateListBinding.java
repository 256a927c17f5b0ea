/*
 * Binds the evaluation list screen: a title bar, a StateLayout and an LRecyclerView under an
 * AutoLinearLayout root, all found in one mapBindings walk of the inflated views. Public fields
 * let the owning screen drive the list and the state layout directly. No data flows through the
 * binding, so setVariable and onFieldChange always return false and executeBindings only clears
 * the flag. bind checks the view tag before constructing the binding.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;

public class ActivityEvaluateListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slot indices; each index must stay below the count 4 passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.customTitlebar, 1);
        viewsWithIds.put(R.id.statelayout, 2);
        viewsWithIds.put(R.id.lrecyclerview, 3);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.pribevia.statelayout.StateLayout stateLayout;

    /**
     * All bits are set at construction; invalidateAll then narrows this to 0x1 and executeBindings
     * drops it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityEvaluateListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityEvaluateListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check and throws this
        // RuntimeException rather than a NullPointerException.
        if (!"layout/activity_evaluate_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluateListBinding(bindingComponent, view);
    }
}
