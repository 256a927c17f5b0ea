/*
 * Exposes the views of the comment layout, three frame layouts, a text view used as a left button,
 * a segment tab layout and a divider view, as final fields resolved once by id. Lookup goes
 * through a static id-to-slot table handed to mapBindings in the constructor, which then tags the
 * root and marks the binding dirty. There are no variables: setVariable rejects all ids and
 * executeBindings only resets the flags.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;

public class ActivityBusinessCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Field names do not follow the id order: slot 1, business_comment_ll, becomes
        // frameLayout, slot 2, fl, becomes leftFrameLayout, and slot 6 becomes contextFrameLayout,
        // so any edit must match fields by slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.business_comment_ll, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.left_button, 3);
        sViewsWithIds.put(R.id.segmentTabLayout, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(hc.ttsl.R.id.context_fl, 6);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout frameLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout contextFrameLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout leftFrameLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout segmentTabLayout;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessCommentBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 fits the root in slot 0 plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The root layout's tag is cleared once its slot is filled; bind has already matched it
        // before construction.
        this.rootLayout.setTag(null);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.contextFrameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.leftFrameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.leftButton = (android.widget.TextView) bindings[3];
        this.lineView = (View) bindings[5];
        this.segmentTabLayout = (com.flyco.tablayout.SegmentTabLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x1 is the only flag this layout uses.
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
        // Always false: this layout has no variable to bind.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessCommentBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Guards against passing a view from another layout; the mismatched tag appears in the
        // message.
        if (!"layout/activity_business_comment_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessCommentBinding(component, root);
    }
}
