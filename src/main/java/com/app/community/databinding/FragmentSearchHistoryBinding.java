/*
 * Holds typed references for the search history screen: a linear root holding one list. The
 * constructor maps two slots, copies them into fields and marks everything dirty; with no
 * variables or observed fields, executeBindings only resets the flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentSearchHistoryBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = 
        new SparseIntArray();
    static {
        // Slot 1 for the list, since slot 0 is always the root; that is why mapBindings below is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    
    
    private final AutoLinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public FragmentSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // all-dirty bit before a rebind is requested.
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
        // This layout declares no variables, so every id is refused with false.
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
    public static FragmentSearchHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/fragment_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchHistoryBinding(bindingComponent, view);
    }
}
