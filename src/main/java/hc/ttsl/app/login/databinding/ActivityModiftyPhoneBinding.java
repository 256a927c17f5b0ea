/*
 * Holds a binding for a layout whose only tracked view is its root frame, with no variables,
 * includes or expressions. The constructor maps that single root and schedules a pass.
 * executeBindings only resets the dirty flag, so hasPendingBindings turns false after the first
 * pass.
 */
package hc.ttsl.app.login.databinding;

import android.view.View;

public class ActivityModiftyPhoneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-mapped views exist, so mapBindings needs only one slot: the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoFrameLayout rootLayout;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityModiftyPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clears the binding tag mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it makes hasPendingBindings true until the
                // next executeBindings.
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
        // There are no variables, so every id is rejected.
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
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; there are no bound values to write.
            mDirtyFlags = 0;
        }
    }

    public static ActivityModiftyPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws RuntimeException.
        if (!"layout/activity_modifty_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModiftyPhoneBinding(bindingComponent, view);
    }
}
