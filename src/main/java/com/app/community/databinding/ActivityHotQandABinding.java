/*
 * Holds typed references to this screen's coordinator root, title bar, tab layout and view pager.
 * No data flows through it, so each bind pass only clears the flag that invalidateAll sets.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.lib.view.CustomTitleBar;
import com.lib.view.autolayout.AutoTabLayout;

public class ActivityHotQandABinding extends ViewDataBinding {

    /**
     * No included layouts: slot 0 is the tagged root and slots 1 to 3 come from the ids below.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpage, 3);
    }
    public final CustomTitleBar customTitleBar;
    public final CoordinatorLayout coordinatorLayout;
    public final AutoTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Every bit is set at first; invalidateAll in the constructor reduces it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityHotQandABinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.coordinatorLayout.setTag(null);
        this.customTitleBar = (CustomTitleBar) bindings[1];
        this.tabLayout = (AutoTabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // No variables: any id returns false and the value is dropped.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock is the whole pass; the copied value is not
            // read.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityHotQandABinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding proceeds only when the root carries this exact tag; otherwise, including when
        // the tag is null, a RuntimeException is thrown.
        if (!"layout/activity_hot_qand_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotQandABinding(bindingComponent, view);
    }

}
