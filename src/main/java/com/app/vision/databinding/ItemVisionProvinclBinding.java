/*
 * Binds one province row in a list: the text view shows the name of item.province, and a tap
 * anywhere on the row calls the presenter's selectProvince with the current item. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits under the lock and updates only the views whose bits were set. The dirty bits
 * are 0x1 for the item, 0x2 for the presenter and 0x4 for a full rebind. A tap goes through a
 * generated OnClickListener back into _internalCallbackOnClick, which reads both fields at tap
 * time.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.TextView;

public class ItemVisionProvinclBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final TextView nameText;
    // variables
    private com.app.vision.view.CityBottomFragment.ProvinceItem item;
    private com.app.vision.view.CityBottomFragment.ProvincePresenter presenter;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // runtime flags for controlling what properties need to be updated
    private long dirtyFlags = -1;

    public ItemVisionProvinclBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits. Because both 0x4 masks in executeBindings
            // include it, a full rebind rewires the row listener and also rewrites the name.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 routes to setItem and 31 to setPresenter. Any other id returns false, so
        // the caller learns this layout has no such variable. A value of the wrong type fails at
        // the cast.
        if (21 == variableId) {
            setItem((com.app.vision.view.CityBottomFragment.ProvinceItem) variable);
        }
        else if (31 == variableId) {
            setPresenter((com.app.vision.view.CityBottomFragment.ProvincePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.app.vision.view.CityBottomFragment.ProvinceItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The rebind is only requested here, so setting the item and the presenter one after the
        // other leads to a single executeBindings pass that sees both bits.
        super.requestRebind();
    }
    public void setPresenter(com.app.vision.view.CityBottomFragment.ProvincePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 on its own updates no view, because executeBindings never reads the presenter;
        // it is read only when the row is tapped.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass marks
            // its bit for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.vision.view.CityBottomFragment.ProvinceItem item = this.item;
        com.app.vision.view.CityBottomFragment.ProvincePresenter presenter = this.presenter;
        java.lang.String itemProvinceName = null;
        com.lib.view.xml.CityModel3.ProvinceModel itemProvince = null;
        // 0x5 is item-or-full-rebind. A null item or null province leaves the name null, so
        // setText clears the old name instead of keeping it.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.province
                    itemProvince = item.province;
                }

                if (itemProvince != null) {
                    // read item.province.name
                    itemProvinceName = itemProvince.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-rebind bit sets the listener, because the listener object is created
            // once in the constructor and never replaced.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemProvinceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // presenter
        com.app.vision.view.CityBottomFragment.ProvincePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.app.vision.view.CityBottomFragment.ProvinceItem item = this.item;

        // A null presenter makes the tap do nothing. A null item is still passed on to
        // selectProvince.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.selectProvince(item);
        }
    }
    public static ItemVisionProvinclBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including a null
        // one, throws before any view is mapped.
        if (!"layout/item_vision_provincl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisionProvinclBinding(bindingComponent, view);
    }
}
