/*
 * Holds typed references to the about screen's views: the constructor resolves the root and two
 * id'd views in one mapBindings pass, then marks the binding dirty. The layout declares no
 * variables or observed fields, so setVariable and onFieldChange always return false and a rebind
 * only clears the flags. bind is the checked entry point for an already inflated view.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityAboutBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its index in the array from mapBindings; index 0 is the root, so ids
     * start at 1.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customTitleBar, 1);
        viewsWithIds.put(R.id.aaaaaaaa, 2);
    }

    public final TextView textView;

    private final AutoLinearLayout rootLayout;

    public final CustomTitleBar titleBar;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind reads it.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Size 3 is the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        textView = (TextView) bindings[2];
        titleBar = (CustomTitleBar) bindings[1];
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout has no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or any other string before anything is cast.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
