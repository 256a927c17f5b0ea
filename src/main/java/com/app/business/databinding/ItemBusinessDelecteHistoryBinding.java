/*
 * Binds a delete-history row that has a single root view and shows no data. Its only effect is
 * routing root clicks to DelecteHistoryItem.onClickDelete. Setting the item or invalidating sets a
 * dirty bit and requests a rebind, and executeBindings then attaches or clears the listener.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.item.DelecteHistoryItem;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemBusinessDelecteHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    private final AutoFrameLayout rootLayout;
    private DelecteHistoryItem historyItem;
    private OnClickListenerImpl clickListener;
    public ItemBusinessDelecteHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one tagged view, the root at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and executeBindings checks it together with the item
            // bit 0x1.
            dirtyFlags = 0x2L;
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
            // Only id 21 sets the history item; any other id returns false.
            case 21:
                setHistoryItem((DelecteHistoryItem) variable);
                return true;
        }
        return false;
    }

    public void setHistoryItem(DelecteHistoryItem historyItem) {
        this.historyItem = historyItem;
        synchronized (this) {
            // For example, dirtyFlags is 0x2 after construction and becomes 0x3 here.
            // executeBindings then reattaches the listener and resets the flags to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DelecteHistoryItem historyItem = this.historyItem;
        ItemBusinessDelecteHistoryBinding.OnClickListenerImpl historyItemOnClickDeleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (historyItem != null) {
                // read historyItem.onClickDelete
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                // One listener instance is kept. A null item makes setItem return null, which
                // removes the root's click handler.
                historyItemOnClickDeleteAndroidViewViewOnClickListener = this.clickListener.setItem(historyItem);
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(historyItemOnClickDeleteAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {

        private DelecteHistoryItem item;

        public OnClickListenerImpl setItem(DelecteHistoryItem item) {
            this.item = item;
            // Returning null on a null item means a listener is never attached without an item to
            // call.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            item.onClickDelete(arg0);
        }
    }

    public static ItemBusinessDelecteHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the view carries the item_business_delecte_history
        // layout tag.
        if (!"layout/item_business_delecte_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessDelecteHistoryBinding(bindingComponent, view);
    }
}
