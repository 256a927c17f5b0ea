/*
 * Holds an ExpertStyleItem for a layout whose only mapped view is the root frame layout. setItem
 * only stores the reference; it sets no dirty bit and requests no rebind. The pending-state logic
 * still works as in the other bindings: invalidateAll sets bit 0x2, hasPendingBindings reports any
 * set bit, and executeBindings takes and clears the bits under the lock without touching a view.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.item.ExpertStyleItem;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemExpertStyleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id, so mapBindings needs only one slot for the tagged root.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final AutoFrameLayout rootLayout;
    private ExpertStyleItem item;
    private long dirtyFlags = -1;

    public ItemExpertStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: index 0 is the root AutoFrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemExpertStyleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_expert_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpertStyleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; it replaces any earlier bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {


            // Variable id 21 is item; other ids return false.
            case 21:
                setItem((ExpertStyleItem) variable);

            break;
            default:
            variableSet = false;
        break;
    }
        return variableSet;
}

    public void setItem(ExpertStyleItem item) {

        // The reference is stored without marking bit 0x1 or requesting a rebind.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the field is the whole effect of a pass here, after which hasPendingBindings
            // returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
