/*
 * Shows the text of an OptometryEmptyTextItem in the single TextView of a row. setItem stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run later by the
 * framework, copies and clears those bits and writes the text when either bit is set.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.item.OptometryEmptyTextItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOptometryEmptyTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-mapped views: only the root and the bound TextView are in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final AutoLinearLayout mboundView0;

    private final TextView mboundView1;

    private OptometryEmptyTextItem Item;

    private long mDirtyFlags = -1L;

    public ItemOptometryEmptyTextBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Two slots: the root at 0 and the bound TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (AutoLinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];

        this.mboundView1.setTag(null);

        setRootTag(root);

        // Guarantees one bind pass after construction, so the text view is written even when no
        // item is ever given.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {

            // Only id 21 is handled; setVariable returns false for any other id and changes
            // nothing.
            case 21:

                setItem((OptometryEmptyTextItem) variable);

                break;

            default:

                variableSet = false;

        }

        return variableSet;

    }

    public void setItem(OptometryEmptyTextItem Item) {

        this.Item = Item;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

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

            // Snapshot and clear under the lock so that changes made while binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        OptometryEmptyTextItem Item = this.Item;

        String Item_text = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves Item_text null, and that null is what the adapter receives.
            if (Item != null) {

                // read item.text

                Item_text = Item.getText();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, Item_text);

        }

    }

    public static ItemOptometryEmptyTextBinding bind(View view, DataBindingComponent bindingComponent) {

        // Throws a RuntimeException unless the view's tag equals this layout's tag string.
        if (!"layout/item_optometry_empty_text_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemOptometryEmptyTextBinding(bindingComponent, view);

    }

}
