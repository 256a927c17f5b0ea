/*
 * Finds the title bar, tab strip and pager of its layout and exposes them as final fields. It
 * takes no variables, and a binding pass only clears its dirty flag, so all content in these views
 * is driven by caller code through the public fields.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the activity_vision_document layout: title bar, tab strip and pager.
 */
public class ActivityVisionDocumentBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to the array index that the constructor casts, so indexes 1 to 3 must
        // stay in step with the casts below.
        sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
        sViewsWithIds.put(com.app.vision.R.id.slidingTablayout, 2);
        sViewsWithIds.put(com.app.vision.R.id.viewpage, 3);
    }
    /**
     * The value -1 lasts only until the constructor calls invalidateAll, which sets the single
     * bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityVisionDocumentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three views found by id at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root was located by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so every call reports false.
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
            // Snapshots and clears the flags, but no view is written, so hasPendingBindings goes
            // false without any visible change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityVisionDocumentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_vision_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisionDocumentBinding(bindingComponent, view);
    }
}
