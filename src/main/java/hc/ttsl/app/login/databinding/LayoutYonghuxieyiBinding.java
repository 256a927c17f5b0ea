/*
 * Binds a layout whose only referenced view is its root AutoLinearLayout, exposed as rootLayout.
 * It declares no variables and watches no observable fields. The constructor maps the view tree,
 * clears the root view's tag, attaches itself to the root and marks everything dirty. The first
 * executeBindings call then only resets the dirty flags, because there are no expressions to
 * evaluate. Instances come from bind, which checks the root's tag first.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.ViewDataBinding;

public class LayoutYonghuxieyiBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. Reads and writes happen under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public LayoutYonghuxieyiBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped with no includes and no extra ids, so the cast below reads slot 0 as
        // the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Removes the tag the view carried for mapping; the binding is attached to the root
        // separately on the next line.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false whatever id or value is passed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a concurrent invalidateAll is not
            // lost. Nothing is bound afterward because the layout has no expressions.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static LayoutYonghuxieyiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this layout string is accepted. Any other tag, including
        // null, throws before a binding is built.
        if (!"layout/layout_yonghuxieyi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutYonghuxieyiBinding(bindingComponent, view);
    }
}
