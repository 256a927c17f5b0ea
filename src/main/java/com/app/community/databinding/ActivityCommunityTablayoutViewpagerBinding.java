/*
 * Binds a screen made of a title bar, a sliding tab strip and a view pager. mapBindings walks the
 * inflated view tree once, and the constructor casts each slot to its view type. The resource ids
 * come from the hc.ttsl R class imported here. There are no layout variables, so setVariable
 * reports every id as unset and executeBindings only clears the flag that invalidateAll sets. bind
 * throws a RuntimeException if the view's tag names another layout.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.R;

public class ActivityCommunityTablayoutViewpagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives each view id its slot; slot 0 always holds the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.slidingTablayout, 2);
        viewsWithIds.put(R.id.viewpages, 3);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * -1 marks everything dirty until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ActivityCommunityTablayoutViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the root's tag frees it for setRootTag below to store this binding.
        this.rootLayout.setTag(null);
        this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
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
    public static ActivityCommunityTablayoutViewpagerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag check stops a view inflated from a different layout from reaching the casts,
        // where it would fail.
        if (!"layout/activity_community_tablayout_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityTablayoutViewpagerBinding(bindingComponent, view);
    }
}
