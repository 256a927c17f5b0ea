/*
 * Shows a shop's name and address in two text views and exposes the title bar, content container,
 * price and pay button for callers to fill. setShopModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads both strings from the model and writes them
 * into the text views. The other views are never written here.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.bean.ShopModel;

/**
 * Binds the shop optometry booking layout: the shop name and address from the shop, the container
 * the booking controller fills, the price and the pay button.
 */
public class ActivityOptometryMsgBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView btnPay;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private ShopModel mShopModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityOptometryMsgBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root at 0, then the title bar through the pay button at 1 to 6, in the
        // order cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.layoutContent = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.layoutContent.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.btnPay = (android.widget.TextView) bindings[6];
        this.btnPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the model's bit 0x1, so a pass after
                // invalidateAll still rewrites both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is dropped only in the default branch, so the return says whether this
        // binding owns the id.
        boolean variableSet = true;
            switch(variableId) {
                // 36 is the only id accepted; passing an object that is not a ShopModel under it
                // throws ClassCastException at the cast.
                case 36 :
                    setShopModel((ShopModel) variable);
                    break;
        default:
            variableSet = false;
                }

        return variableSet;
    }

    public void setShopModel(@Nullable ShopModel ShopModel) {
        // Null is accepted; the next pass then hands null to both text views.
        this.mShopModel = ShopModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once, while the view update is only
        // scheduled by the next line.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setShopModel racing this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts come from the same model even if the field is
        // replaced during the pass.
        ShopModel shopModel = mShopModel;
        java.lang.String shopModelShopName = null;
        java.lang.String shopModelAddress = null;

        // Mask 0x3 covers both bits: after setShopModel the flags are 0x1 and 0x1 & 0x3 = 1, and
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either path reads and writes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model both strings stay null, and null is what the views receive.
                if (shopModel != null) {
                    // read shopModel.shop_name
                    shopModelShopName = shopModel.getShop_name();
                    // read shopModel.address
                    shopModelAddress = shopModel.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, shopModelShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, shopModelAddress);
        }
    }
    @NonNull
    public static ActivityOptometryMsgBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // A root tagged for another layout, or untagged, throws instead of being cast to these
        // seven views.
        if (!"layout/activity_optometry_msg_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityOptometryMsgBinding(component, root);
    }
}
