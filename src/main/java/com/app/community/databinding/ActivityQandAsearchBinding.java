/*
 * Binds a search screen whose only dynamic content is an included search-title layout, exposed as
 * searchBar with its own binding. The constructor maps three slots, registers searchBar as a
 * contained binding and invalidates. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to searchBar, so this outer binding mostly delegates. A change reported by
 * searchBar under local id 0 sets bit 0x1 in dirtyFlags, while setActivity only stores a reference
 * that the bind pass never reads.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.app.community.R;
import com.app.community.ui.q_a.DoctorSearchActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityQandAsearchBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    static {
        // Sized to the three binding slots; the root at slot 0 includes layout_search_title, whose
        // binding lands in slot 1.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"layout_search_title"}, new int[] {1}, new int[] {com.app.community.R.layout.layout_search_title});
    }
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The FrameLayout with this id lands in slot 2.
        viewIdMap.put(hc.ttsl.R.id.activity_search, 2);
    }

        private DoctorSearchActivity activity;

        public final FrameLayout activitySearch;

        private final AutoLinearLayout rootLayout;
        public final LayoutSearchTitleBinding searchBar;

        /**
         * Bit 0x1 marks a change reported by searchBar and bit 0x4 a full invalidation; -1 sets
         * every bit until invalidateAll overwrites it.
         */
        private long dirtyFlags = -1;
    public ActivityQandAsearchBinding(DataBindingComponent bindingComponent, View root) {
        // The value 1 reserves one observed field, local id 0, which is used for searchBar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.activitySearch = ((android.widget.FrameLayout) bindings[2]);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.searchBar = ((com.app.community.databinding.LayoutSearchTitleBinding) bindings[1]);
        // Records this binding as searchBar's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its views are rebound in the same pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the included layout still counts as pending here.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown ids fall to the default branch and report false.
            switch(variableId) {
            // variable id of the activity
            case 32 :
                setActivity((com.app.community.ui.q_a.DoctorSearchActivity) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind; the stored activity is not read by
     * executeBindings.
     */
    public void setActivity(com.app.community.ui.q_a.DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (searchBar) is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSearchTitle((com.app.community.databinding.LayoutSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for a change to all properties and is the only id that
     * marks this binding dirty; any other id returns false, so nothing is rebound.
     */
    private boolean onSearchTitle(LayoutSearchTitleBinding SearchTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared but not tested, because this binding has no expressions of its
            // own.
            this.dirtyFlags = 0;
        }
        // Runs searchBar's pending bindings as part of this pass, which is how the included layout
        // gets refreshed.
        executeBindingsOn(searchBar);
    }
        public static ActivityQandAsearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            if (!"layout/activity_qand_asearch_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityQandAsearchBinding(bindingComponent, view);
        }
}
