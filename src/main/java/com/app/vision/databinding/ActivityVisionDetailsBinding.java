/*
 * Binds an activity layout of a title bar, a details container, two text views for a user's name
 * and phone, and four detail item views, with no bound variables. The constructor maps the nine
 * slots through mapBindings and calls invalidateAll. executeBindings only clears the dirty flags,
 * so the activity fills the text and items itself through the public fields. bind checks the root
 * tag before it builds the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityVisionDetailsBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.vision_details_ll, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_phone, 4);
        // The four vision_details_ll1 to ll4 ids go into slots 5 to 8, which the constructor reads
        // in the same order into detailItem1 to detailItem4.
        sViewsWithIds.put(R.id.vision_details_ll1, 5);
        sViewsWithIds.put(R.id.vision_details_ll2, 6);
        sViewsWithIds.put(R.id.vision_details_ll3, 7);
        sViewsWithIds.put(R.id.vision_details_ll4, 8);
    }
    /**
     * Starts with all bits set so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.lib.view.TextImageLinearLayout detailItem1;
    public final com.lib.view.TextImageLinearLayout detailItem2;
    public final com.lib.view.TextImageLinearLayout detailItem3;
    public final com.lib.view.TextImageLinearLayout detailItem4;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView userPhoneText;
    public final com.zhy.autolayout.AutoLinearLayout visionDetailsLayout;

    public ActivityVisionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root plus the eight id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each item is cast to TextImageLinearLayout; a view of another type at that id throws at
        // construction.
        this.detailItem1 = (com.lib.view.TextImageLinearLayout) bindings[5];
        this.detailItem2 = (com.lib.view.TextImageLinearLayout) bindings[6];
        this.detailItem3 = (com.lib.view.TextImageLinearLayout) bindings[7];
        this.detailItem4 = (com.lib.view.TextImageLinearLayout) bindings[8];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userPhoneText = (android.widget.TextView) bindings[4];
        this.visionDetailsLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // No variables are declared, so every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this pass does, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    public static ActivityVisionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check rejects any root not inflated from this layout, including one with a null tag.
        if (!"layout/activity_vision_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisionDetailsBinding(bindingComponent, view);
    }
}
