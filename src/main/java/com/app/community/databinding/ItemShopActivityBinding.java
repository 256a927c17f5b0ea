/*
 * Binds a ShopActivityItem to a row that shows the describe text of the item's shopActivity.
 * setItem sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads item.shopActivity.describe through direct field access and writes it to
 * the text view. The bits are copied and cleared under synchronized(this), so a setter during a
 * pass queues another pass rather than being lost.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.bean.ShopActivityModel;
import com.app.community.item.ShopActivityItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemShopActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final AutoLinearLayout rootLayout;
    private final TextView describeText;
    private ShopActivityItem item;
    private long dirtyFlags = -1;

    public ItemShopActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 the root layout and 1 the describe text, both located by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.describeText = (TextView) bindings[1];
        this.describeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemShopActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shop_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full refresh; it replaces any earlier bits.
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 21 is item; any other id returns false.
            case 21:
                setItem((ShopActivityItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ShopActivityItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 21 are told before the rebind is queued.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shopActivityDescribe = null;
        ShopActivityModel shopActivity = null;
        ShopActivityItem item = this.item;

        // Mask 0x3 is a new item (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // Fields are read directly, not through getters; a null item stops the chain here.
            if (item != null) {
                // read item.shopActivity
                shopActivity = item.shopActivity;
            }


            // A null shopActivity leaves describe null, so the text view is cleared.
            if (shopActivity != null) {
                // read item.shopActivity.describe
                shopActivityDescribe = shopActivity.describe;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single write to describeText, done on every pass that matched the 0x3 mask.
            TextViewBindingAdapter.setText(this.describeText, shopActivityDescribe);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
