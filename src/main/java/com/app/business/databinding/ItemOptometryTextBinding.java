/*
 * Binds an OptometryTextItem to a row with one TextView and a divider View. When dirty bit 0x1
 * (new item) or 0x2 (invalidateAll) is set, executeBindings reads the item's text and isLast flag.
 * It then shows the text and hides the divider for the last row.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.item.OptometryTextItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOptometryTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final AutoLinearLayout mboundView0;

    private final TextView mboundView1;

    private final View mboundView2;

    private OptometryTextItem item;

    private long mDirtyFlags = -1L;

    public ItemOptometryTextBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Three slots: root, TextView and divider, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (AutoLinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView2 = (View) bindings[2];

        this.mboundView2.setTag(null);

        setRootTag(root);

        // Triggers the first bind pass; without an item the text is null and the divider stays
        // visible.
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

            // The only accepted variable id; any other id returns false without changing state.
            case 21:

                setItem((OptometryTextItem) variable);

                break;

            default:

                variableSet = false;

        }

        return variableSet;

    }

    public void setItem(OptometryTextItem Item) {

        this.item = Item;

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

            dirtyFlags = mDirtyFlags;

            // Zeroing under the lock means bits set by a concurrent setItem survive for the next
            // pass.
            mDirtyFlags = 0;

        }

        int itemIsLastViewGONEViewVISIBLE = 0;

        String itemText = null;

        OptometryTextItem Item = this.item;

        boolean itemIsLast = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, text and isLast keep their defaults of null and false.
            if (Item != null) {

                // read item.isLast()

                itemIsLast = Item.isLast();

                // read item.text

                itemText = Item.getText();

            }

            if ((dirtyFlags & 0x3L) != 0) {

                if (itemIsLast) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            // 8 is View.GONE and 0 is View.VISIBLE: an item with isLast true hides the divider,
            // and every other item shows it.
            if (itemIsLast) {

                // read item.isLast() ? View.GONE : View.VISIBLE

                itemIsLastViewGONEViewVISIBLE = 8;

            } else {

                // read item.isLast() ? View.GONE : View.VISIBLE

                itemIsLastViewGONEViewVISIBLE = 0;

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemText);

            // Set on every pass, so a recycled row gets its divider back when rebound to a
            // non-last item.
            this.mboundView2.setVisibility(itemIsLastViewGONEViewVISIBLE);

        }

    }

    public static ItemOptometryTextBinding bind(View view, DataBindingComponent bindingComponent) {

        // Throws a RuntimeException unless the root carries this layout's tag string.
        if (!"layout/item_optometry_text_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemOptometryTextBinding(bindingComponent, view);

    }

}
