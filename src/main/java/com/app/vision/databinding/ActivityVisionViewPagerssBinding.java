/*
 * Exposes the views of the activity_vision_view_pagerss layout as public fields: a ViewPager, an
 * indicator text, a back text view, an action layout and a delete text view. The constructor fills
 * them from one walk of the view tree by mapBindings, using the id-to-slot table built in the
 * static block. The layout binds no data, so rebinding only toggles mDirtyFlags.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the activity_vision_view_pagerss layout: the image pager, the page indicator, the back
 * button and the delete bar.
 */
public class ActivityVisionViewPagerssBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the array indexes the constructor reads. The constructor asks
        // for 6 slots: one per id plus slot 0 for the root.
        sViewsWithIds.put(com.app.vision.R.id.viewpage, 1);
        sViewsWithIds.put(com.app.vision.R.id.vision_image_indicator, 2);
        sViewsWithIds.put(com.app.vision.R.id.vision_image_back, 3);
        sViewsWithIds.put(com.app.vision.R.id.vision_image_action, 4);
        sViewsWithIds.put(com.app.vision.R.id.vision_image_delete, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final com.zhy.autolayout.AutoLinearLayout actionLayout;
    public final android.widget.TextView backButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView indicatorText;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityVisionViewPagerssBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each cast must agree with the view type in the layout for that id. A mismatch throws
        // ClassCastException here, when the binding is created, not later when the field is used.
        this.actionLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.backButton = (android.widget.TextView) bindings[3];
        this.deleteButton = (android.widget.TextView) bindings[5];
        this.indicatorText = (android.widget.TextView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock and schedules a rebind. hasPendingBindings then
     * returns true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and zeroed under the same lock as invalidateAll, so an invalidation
        // that arrives afterwards sets the bit again instead of being lost between the two steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityVisionViewPagerssBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_vision_view_pagerss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisionViewPagerssBinding(bindingComponent, view);
    }
}
