/*
 * Exposes the photo layout's title bar, state layout, sliding tab layout and view pager as final
 * fields, resolved once by id into slots by mapBindings. The constructor clears the root tag,
 * records the binding and marks it dirty. With no variables, setVariable always returns false and
 * executeBindings only clears the dirty flags. Nothing here connects the tabs to the pager.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;

public class ActivityBusinessPhotoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; customTitlebar, statelayout, slidingTablayout and viewpager take
        // slots 1 to 4 in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.slidingTablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    public final com.pribevia.statelayout.StateLayout stateLayout;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessPhotoBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root and the four ids; a view whose type differs from its cast
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets one bit, replacing any earlier flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is declined.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock with invalidateAll, so a concurrent invalidateAll
            // lands either before the reset or after it.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessPhotoBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // A mismatched root tag throws, with the found tag in the message.
        if (!"layout/activity_business_photo_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessPhotoBinding(component, root);
    }
}
