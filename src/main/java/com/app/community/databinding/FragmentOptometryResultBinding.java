/*
 * Binds a layout whose root is a StateLayout holding an LRecyclerView, with no variables or
 * expressions. mapBindings fills two slots, the tagged root at slot 0 and the id-mapped list at
 * slot 1. The dirty-flag methods only set, report and clear one bit, so the owning code drives
 * both views directly through the public fields.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;

public class FragmentOptometryResultBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The list lands in slot 1, and slot 0 is the root found by its tag.
        viewIdMap.put(R.id.recyclerview, 1);
    }

        public final LRecyclerView recyclerView;

        public final StateLayout stateLayout;

        /**
         * -1 sets every bit until invalidateAll replaces it with 0x1.
         */
        private long dirtyFlags = -1;

    public FragmentOptometryResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.recyclerView = ((com.github.recyclerView.recyclerview.LRecyclerView) bindings[1]);
        this.stateLayout = ((com.pribevia.statelayout.StateLayout) bindings[0]);
        // The root's binding tag is cleared after lookup.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id reports false.
        return false;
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
            // Clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
        public static FragmentOptometryResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // Throws a RuntimeException unless the root carries this layout's tag.
            if (!"layout/fragment_optometry_result_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentOptometryResultBinding(bindingComponent, view);
        }
}
