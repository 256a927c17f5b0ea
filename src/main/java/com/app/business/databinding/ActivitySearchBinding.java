/*
 * Gives a search screen typed references to its views, found once from the inflated root: a top
 * bar with a left button, a search text field, a clear image and frame layouts. No variables are
 * declared. setVariable rejects every id, and executeBindings only clears the dirty flag that the
 * constructor's invalidateAll sets.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;

public class ActivitySearchBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These six ids take slots 1 to 6 after the root in slot 0, matching the 7 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ll, 1);
        viewIdMap.put(R.id.fl, 2);
        viewIdMap.put(R.id.left_button, 3);
        viewIdMap.put(R.id.search_edit_content, 4);
        // These two ids are resolved from hc.ttsl.R instead of this module's R. They are mapped
        // the same way as the rest.
        viewIdMap.put(hc.ttsl.R.id.iv_search_clear, 5);
        viewIdMap.put(hc.ttsl.R.id.activity_search, 6);
    }

    // views
    public final android.widget.FrameLayout rootFrame;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView cancel;
    public final android.widget.TextView leftButton;
    public final com.zhy.autolayout.AutoLinearLayout topLayout;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.EditText etSearch;
    /**
     * Starts at -1 (all bits set). After construction it is 0x1 until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is tagged for binding, so the other six views are all found through
        // viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.rootFrame = (android.widget.FrameLayout) bindings[6];
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.cancel = (android.widget.ImageView) bindings[5];
        this.leftButton = (android.widget.TextView) bindings[3];
        this.topLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[4];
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
    public static com.app.business.databinding.ActivitySearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivitySearchBinding(bindingComponent, view);
    }
}
