/*
 * Binds the photo pager layout to fields and has no data variables. The constructor finds each
 * view once and stores it, and a rebind pass only clears the dirty flags. bind refuses any root
 * whose tag is not this layout's tag, so the class cannot be paired with a different layout.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the full-screen photo pager: the pager, the back button and the position title.
 */
public class ActivityBusinessViewPagersBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no includes and no id map, every view is found through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never handles a change.
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessViewPagersBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 pager, 2 back button, 3 title. Each cast below must match that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clearing the tag removes the binding marker, which leaves the view's tag free for other
        // use.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "rebind everything", and it replaces the all-ones start value
                // before the first pass.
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
        // With no variables, every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so an invalidation that arrives later sets
            // them again instead of being lost. Nothing is bound after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessViewPagersBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // The tag names this layout, and a mismatch throws before any view is cast.
        if (!"layout/activity_business_view_pagers_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessViewPagersBinding(component, root);
    }
}
