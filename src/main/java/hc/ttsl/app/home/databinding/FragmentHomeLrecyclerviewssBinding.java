/*
 * Captures a StateLayout root and the LRecyclerView inside it. There are no binding variables, so
 * nothing is ever written to the views. The constructor maps two slots, attaches itself to the
 * root and requests a rebind whose only effect is clearing mDirtyFlags.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;

import hc.ttsl.app.home.R;

public class FragmentHomeLrecyclerviewssBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * The only flag bit is 0x1. -1 at construction means one pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeLrecyclerviewssBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // The StateLayout root fills slot 0 by its tag; the recyclerview id fills slot 1.
        final Object[] bindings = FragmentHomeLrecyclerviewssBinding.mapBindings(bindingComponent, root, 2, FragmentHomeLrecyclerviewssBinding.sIncludes, FragmentHomeLrecyclerviewssBinding.sViewsWithIds);
        this.recyclerView = (LRecyclerView) bindings[1];
        (this.stateLayout = (StateLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 1 marks a pass as pending; hasPendingBindings reports it until the pass
            // runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Nothing can be set through a variable id, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state is consumed here. Callers configure the list and state layout
        // through the public fields.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentHomeLrecyclerviewssBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Guards the cast in the constructor: the view must come from this layout, or a
        // RuntimeException naming the wrong tag is thrown.
        if (!"layout/fragment_home_lrecyclerviewss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeLrecyclerviewssBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // This file maps R.id.recyclerview rather than lrecyclerview to slot 1.
        FragmentHomeLrecyclerviewssBinding.sViewsWithIds.put(R.id.recyclerview, 1);
    }
}
