/*
 * Holds typed references to the follow-list screen's title bar, state layout and recycler view. It
 * binds no variables, so a bind pass only clears the dirty bit set by invalidateAll.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityFollowBinding extends ViewDataBinding {

    /**
     * With no includes, mapBindings fills its 4 slots only from the tagged root and the ids listed
     * below.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    public final CustomTitleBar customTitleBar;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    private final AutoLinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityFollowBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.customTitleBar = (CustomTitleBar) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root is tagged; its tag is cleared before setRootTag places this binding on it.
        this.rootLayout.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[3];
        this.stateLayout = (StateLayout) bindings[2];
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
        // This layout has no variables, so every id is rejected with false.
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
            // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag on the view throws instead of wrapping an unrelated view.
        if (!"layout/activity_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowBinding(bindingComponent, view);
    }

}
