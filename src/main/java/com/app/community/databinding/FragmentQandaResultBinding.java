/*
 * Holds typed references to the views of a question-and-answer result screen: a mask layout, a
 * state layout, a list and a filter view inside a frame root. The constructor has the Android data
 * binding library map the inflated tree into an array, copies each slot into a field, tags the
 * root and marks the binding dirty. The layout has no variables, so setVariable and onFieldChange
 * accept nothing and executeBindings only resets the dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.widget.filterview.FilterView;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.view.AlphaMaskLayout;
import com.zhy.autolayout.AutoFrameLayout;

public class FragmentQandaResultBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so these four ids fill
     * slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = 
        new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alphamasklayout, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.filterview, 4);
    }
    
    
    public final AlphaMaskLayout alphaMaskLayout;
    public final FilterView filterView;
    private final AutoFrameLayout rootLayout;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;

    public FragmentQandaResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot indexes read below must match sViewsWithIds; reading a slot with the wrong cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.alphaMaskLayout = (AlphaMaskLayout) bindings[1];
        this.filterView = (FilterView) bindings[4];
        this.rootLayout = (AutoFrameLayout) bindings[0];
        // The root gets this exact string as its tag, and bind compares a view's tag against the
        // same string, so the two must stay equal.
        this.rootLayout.setTag("layout/fragment_qanda_result_0");
        this.recyclerView = (LRecyclerView) bindings[3];
        this.stateLayout = (StateLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here; any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
    }
    public static FragmentQandaResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, for example one inflated from a different layout or with a
        // null tag, is rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_qanda_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQandaResultBinding(bindingComponent, view);
    }
}
