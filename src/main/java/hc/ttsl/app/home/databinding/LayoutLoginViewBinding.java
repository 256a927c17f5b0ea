/*
 * Binds a login layout that exposes its button text view, found by ID, and takes no variables. The
 * only dirty bit is 1, which marks a full invalidation. executeBindings just clears it, since
 * nothing is bound from data. Callers attach behaviour to loginButton themselves after bind.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class LayoutLoginViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final AutoLinearLayout rootLayout;
    public final TextView loginButton;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button's layout ID maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.but_login, 1);
    }

    public LayoutLoginViewBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared below, because the button is reached by ID.
        this.loginButton = (TextView) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the whole flag space, unlike the layouts here that keep
            // bit 2 for invalidation.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id falls to default, so this method always returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false after the pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static LayoutLoginViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag does not match this layout's marker, including when the tag
        // is null.
        if (!"layout/layout_login_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutLoginViewBinding(bindingComponent, view);
        }
    }
}
