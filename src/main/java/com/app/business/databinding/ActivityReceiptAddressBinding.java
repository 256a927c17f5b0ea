/*
 * Gives a receipt-address list screen typed references to its title bar, a recycler view and a
 * button for adding an address, all found once from the inflated root. No variables are declared.
 * The constructor maps the views, clears the root's tag and marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;

public class ActivityReceiptAddressBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The three ids take slots 1 to 3 after the root in slot 0, so mapBindings is asked for 4
     * slots.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.customTitlebar, 1);
        viewIdMap.put(R.id.recyclerview, 2);
        viewIdMap.put(R.id.new_address, 3);
    }

    // views
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.widget.Button newAddressButton;
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll then sets it to 0x1, which the
     * next executeBindings clears.
     */
    private long dirtyFlags = -1;

    public ActivityReceiptAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.newAddressButton = (android.widget.Button) bindings[3];
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[2];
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
    public static com.app.business.databinding.ActivityReceiptAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_receipt_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityReceiptAddressBinding(bindingComponent, view);
    }
}
