/*
 * Binds one shop row to a ShopItem. setShopItem stores the item and sets dirty bit 0x1, then
 * requests a rebind. executeBindings copies the shop model's name, phone, distance, logo and
 * joined area and address into the row, hides the divider on the last item and routes row clicks
 * to the item's onClickByShop. Two views, indexFiveLayout and the tagsLayout flexbox, are found by
 * id and exposed as public fields, but nothing here sets their content.
 */
package com.app.vision.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.bean.ShopModel;
import com.app.vision.item.ShopItem;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.framework.utils.databinding.ImageBindingUtil;

public class ItemVisionIndexBinding extends android.databinding.ViewDataBinding {

    private ShopItem shopItem;

    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id to slots 7 and 8; slots 0 to 6 hold the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.index_five_ll, 7);
        sViewsWithIds.put(R.id.layouttext, 8);
    }

    private final com.zhy.autolayout.AutoLinearLayout shopLayout;
    private final TextView distanceText;
    private final ImageView logoImage;
    /**
     * Created on the first bind with a non-null item and re-pointed at the current item on each
     * later bind.
     */
    private OnClickListenerImpl clickListenerImpl;

    public ItemVisionIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: seven views whose tags are cleared, plus indexFiveLayout and tagsLayout from
        // the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.indexFiveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.tagsLayout = (FlexboxLayout) bindings[8];
        this.shopLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.shopLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate bit; the 0x3 mask in executeBindings treats it like an item change,
            // so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is accepted and routed to setShopItem; other ids return false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setShopItem((ShopItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, then notifies id 21 and requests a
     * rebind that refreshes every view from the item.
     */
    public void setShopItem(ShopItem Item) {
        this.shopItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public final com.zhy.autolayout.AutoLinearLayout indexFiveLayout;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView nameText;
    public final FlexboxLayout tagsLayout;
    private final android.view.View divider;

    public static ItemVisionIndexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_vision_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisionIndexBinding(bindingComponent, view);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vision.item.ShopItem item = this.shopItem;
        int itemLastInt0Int8 = 0;
        ShopModel model = null;
        java.lang.String shopName = null;
        java.lang.String phone = null;
        java.lang.String logoUrl = null;
        java.lang.String distance = null;
        java.lang.String areaAddress = null;
        boolean itemLast = false;
        OnClickListenerImpl itemOnClickByShopAndroidViewOn = null;

        // Runs for an item change or a full invalidation. A null item leaves the model null and
        // itemLast false, so all texts clear, no click listener is set and the divider shows.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                model = item.shop;
                itemLast = item.isLast();
                OnClickListenerImpl clickImpl;
                if (clickListenerImpl == null) {
                    clickImpl = new OnClickListenerImpl();
                    clickListenerImpl = clickImpl;
                } else {
                    clickImpl = clickListenerImpl;
                }
                // setShopItem returns null for a null item, but here the item is known to be
                // non-null, so the reused listener itself comes back.
                itemOnClickByShopAndroidViewOn = clickImpl.setShopItem(item);
            } else {
                itemOnClickByShopAndroidViewOn = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemLast) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            java.lang.String address;
            java.lang.String area;
            // Without a model, every shop field becomes null, including area and address, which
            // the concatenation below turns into empty text.
            if (model != null) {
                address = model.getAddress();
                area = model.getArea();
                shopName = model.getShop_name();
                phone = model.getCellphone();
                logoUrl = model.getLogo_url();
                distance = model.getDistance();
            } else {
                shopName = null;
                phone = null;
                logoUrl = null;
                distance = null;
                area = null;
                address = null;
            }
            // Example: the last item gives GONE and hides the divider; every other item shows it.
            itemLastInt0Int8 = itemLast ? android.view.View.GONE : android.view.View.VISIBLE;
            // A null area or address counts as empty text; for example, area "A" with a null
            // address gives "A".
            areaAddress = (area == null ? "" : area) + (address == null ? "" : address);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, areaAddress);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.nameText, shopName);
            this.shopLayout.setOnClickListener(itemOnClickByShopAndroidViewOn);
            // The same default icon resource is passed for both drawable arguments; logoUrl is
            // null when the item or model is missing.
            ImageBindingUtil.loadImage(this.logoImage, logoUrl, getDrawableFromResource(this.logoImage, R.drawable.icon_default2), getDrawableFromResource(this.logoImage, R.drawable.icon_default2));
            TextViewBindingAdapter.setText(this.distanceText, distance);
            this.divider.setVisibility(itemLastInt0Int8);
        }
    }

    /**
     * Forwards row clicks to the item's onClickByShop. setShopItem returns this only for a
     * non-null item, so the result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ShopItem value;

        public OnClickListenerImpl setShopItem(com.app.vision.item.ShopItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickByShop(arg0);
        }
    }
}
