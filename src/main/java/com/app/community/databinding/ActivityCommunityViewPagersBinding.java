/*
 * Binds a layout whose root frame contains a HackyViewPager, two frame containers, a left button,
 * a title, and a right button with its background. The constructor maps all eight slots in one
 * view-tree walk and stores the binding on the root, and callers use the public views directly.
 * There are no variables, so setVariable never accepts anything and executeBindings only resets
 * the dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;

public class ActivityCommunityViewPagersBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps seven ids to slots 1 to 7 in the order declared here; slot 0 is the root frame.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.ll, 2);
        viewsWithIds.put(R.id.fl, 3);
        viewsWithIds.put(R.id.left_button, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.right_bg, 6);
        viewsWithIds.put(R.id.right_button, 7);
    }
    // views
    public final com.zhy.autolayout.AutoFrameLayout flContainer;
    public final android.widget.TextView leftButton;
    public final com.zhy.autolayout.AutoFrameLayout llContainer;
    /**
     * Kept private; the root can be reached through getRoot on the base class.
     */
    private final com.zhy.autolayout.AutoFrameLayout viewPagerContainer;
    public final com.zhy.autolayout.AutoFrameLayout rightBg;
    public final android.widget.TextView rightButton;
    public final android.widget.TextView titleText;
    public final com.lib.view.HackyViewPager viewPager;

    private long dirtyFlags = -1L;

    public ActivityCommunityViewPagersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 8 spans slots 0 to 7; raising an index in viewsWithIds without raising this count
        // would put that view past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.flContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.leftButton = (android.widget.TextView) bindings[4];
        this.llContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.viewPagerContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.viewPagerContainer.setTag(null);
        this.rightBg = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.rightButton = (android.widget.TextView) bindings[7];
        this.titleText = (android.widget.TextView) bindings[5];
        this.viewPager = (com.lib.view.HackyViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation needs only one bit, because no variable has a flag of its own.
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
    public static ActivityCommunityViewPagersBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view fails here before
        // the casts run.
        if (!"layout/activity_community_view_pagers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityViewPagersBinding(bindingComponent, view);
    }
}
