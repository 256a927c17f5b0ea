/*
 * View binding for the activity_clause layout that pulls the root AutoLinearLayout, a
 * CustomTitleBar and a BaseWebView out of the inflated tree and exposes the last two as public
 * final fields. It binds no variables, so setVariable rejects every id and executeBindings only
 * clears the pending flag. bind wraps an existing view after checking that its root carries the
 * expected layout tag.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.app.login.R;

public class ActivityClauseBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id go to fixed slots in the array mapBindings returns: slot 1 the
        // title bar, slot 2 the web view; slot 0 is the root.
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.activity_webview, 2);
    }

    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityClauseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityWebview = (com.lib.framework.base.BaseWebView) bindings[2];
        this.customTitlebar = (com.lib.view.CustomTitleBar) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The root was located by its layout tag, which is cleared once mapping is done.
        this.rootLayout.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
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

    public final com.lib.framework.base.BaseWebView activityWebview;
    public final com.lib.view.CustomTitleBar customTitlebar;

    public static ActivityClauseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_clause_0 is accepted; any other tag, null included,
        // throws a RuntimeException naming that tag.
        if (!"layout/activity_clause_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClauseBinding(bindingComponent, view);
    }

}
