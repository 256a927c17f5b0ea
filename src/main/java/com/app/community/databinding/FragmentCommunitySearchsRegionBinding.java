/*
 * Holds references to two RecyclerViews under a root linear layout and has no variables or
 * expressions. mapBindings fills three slots, the tagged root at slot 0 and the two id-mapped
 * lists at slots 1 and 2. The bind-pass methods only set, report and clear a single dirty flag, so
 * the lists are filled by the code that owns this binding.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentCommunitySearchsRegionBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        // The two lists take slots 1 and 2, and slot 0 is left for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerview, 1);
        viewIdMap.put(hc.ttsl.R.id.recyclerview2, 2);
    }

        private final AutoLinearLayout rootLayout;
        public final RecyclerView recyclerView;

        public final RecyclerView recyclerView2;

        /**
         * -1 sets every bit until invalidateAll narrows it to 0x1.
         */
        private long dirtyFlags = -1;

    public FragmentCommunitySearchsRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root and both lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        // The root's binding tag is cleared once it has been found.
        this.rootLayout.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.recyclerView2 = ((android.support.v7.widget.RecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is used, and the next pass clears it.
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
        // Every variable id reports false.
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
            // Clearing is the whole pass; after it hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
        public static FragmentCommunitySearchsRegionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // A root with any other tag, or none, throws a RuntimeException that shows the tag
            // found.
            if (!"layout/fragment_community_searchs_region_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentCommunitySearchsRegionBinding(bindingComponent, view);
        }
}
