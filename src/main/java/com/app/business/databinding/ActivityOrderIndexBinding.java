/*
 * Gives an order index screen typed references to its views, found once from the inflated root: a
 * left button, a segment tab layout, a divider line and several frame layouts that other code
 * fills. No variables are declared. setVariable therefore rejects every id, and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;

public class ActivityOrderIndexBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These six ids take slots 1 to 6 after the root in slot 0, which is why mapBindings is asked
     * for 7 slots.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.business_comment_ll, 1);
        viewIdMap.put(R.id.fl, 2);
        viewIdMap.put(R.id.left_button, 3);
        viewIdMap.put(R.id.segmentTabLayout, 4);
        viewIdMap.put(R.id.line_view, 5);
        // This id is resolved from hc.ttsl.R instead of this module's R. The mapping treats it
        // like the others.
        viewIdMap.put(hc.ttsl.R.id.context_fl_a, 6);
    }

    // views
    public final com.zhy.autolayout.AutoFrameLayout commentLayout;
    public final com.zhy.autolayout.AutoFrameLayout contextFrame;
    public final com.zhy.autolayout.AutoFrameLayout frameLayout;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.TextView leftButton;
    public final android.view.View lineView;
    public final com.flyco.tablayout.SegmentTabLayout segmentTabLayout;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityOrderIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is tagged for binding, so every other view here comes from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.commentLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.contextFrame = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.leftButton = (android.widget.TextView) bindings[3];
        this.lineView = (android.view.View) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.segmentTabLayout = (com.flyco.tablayout.SegmentTabLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException unless the root view carries this layout's tag.
     */
    public static com.app.business.databinding.ActivityOrderIndexBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityOrderIndexBinding(bindingComponent, view);
    }
}
