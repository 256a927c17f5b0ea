/*
 * Holds a vision-history title row that has no bound expressions: the constructor takes the root
 * container, clears its tag and schedules a pass, and executeBindings only clears the dirty flags.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.item.VisionTestHistoryTitleItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterVisionHistoryTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single view comes from a binding tag, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AutoLinearLayout container;
    // variables
    private VisionTestHistoryTitleItem mItem;

    // 0x2: full rebind
    private long mDirtyFlags = -1;

    public ItemAdapterVisionHistoryTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped, the root container at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 21 is cast to the title item type; other ids return false.
            case 21 :
                setItem((VisionTestHistoryTitleItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(VisionTestHistoryTitleItem Item) {
        // Stores the item only; no dirty bit or rebind is requested because no view reads it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is written to views; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Only a root tagged with this layout's name is accepted; anything else throws
     * RuntimeException.
     */
    public static ItemAdapterVisionHistoryTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_vision_history_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterVisionHistoryTitleBinding(bindingComponent, view);
    }
}
