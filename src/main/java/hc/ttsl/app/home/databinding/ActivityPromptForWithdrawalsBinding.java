/*
 * Holds references for a screen whose only id'd view is a title bar, plus the root, both taken
 * from one mapBindings pass at construction. It binds no data: setVariable and onFieldChange
 * reject everything and executeBindings just clears the dirty flag. Use bind to construct it from
 * an inflated view, which checks the root tag first.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityPromptForWithdrawalsBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Only the title bar is mapped, at index 1; index 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customTitleBar, 1);
    }

    public final CustomTitleBar titleBar;

    private final AutoLinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public ActivityPromptForWithdrawalsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 2 fits the root and the one mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        titleBar = (CustomTitleBar) bindings[1];
        rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the root's layout tag now that bind has used it to identify the layout.
        rootLayout.setTag(null);

        setRootTag(root);
        // Leaves flag 0x1 set until the first executeBindings.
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
        // Reports pending work only between an invalidateAll and the next executeBindings.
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

    public static ActivityPromptForWithdrawalsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_prompt_for_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromptForWithdrawalsBinding(bindingComponent, view);
    }
}
