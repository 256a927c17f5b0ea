/*
 * Binds a ShopItem to a shop row: name, area plus address, cellphone, distance, a logo image and a
 * divider that is hidden on the last row. setShopItem marks the item dirty and requests a rebind.
 * executeBindings reads the item's shopModel once, computes every view value into locals, then
 * writes all views together. A lazily created click listener forwards taps on the root to the
 * item's onClickByShop. The container and flex layout are exposed but never written here.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.item.ShopItem;

public class ItemIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps index_five_ll to slot 7 and layouttext to slot 8 so these untagged views are found by
     * id; slots 0 to 6 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hc.ttsl.app.home.R.id.index_five_ll, 7);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.layouttext, 8);
    }

    public final TextView addressText;
    public final TextView nameText;
    public final FlexboxLayout flexLayout;
    public final AutoLinearLayout container;
    public final TextView phoneText;

    // Hands out the listener only when an item is set.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ShopItem item;

        public OnClickListenerImpl withItem(ShopItem value) {
            this.item = value;
            // A null item returns null, which removes the root's click handler when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the tap, with the tapped view, to the shop item.
            item.onClickByShop(view);
        }
    }
    private OnClickListenerImpl clickListener;
    private ShopItem item;

    private final AutoLinearLayout clickContainer;
    private final ImageView logoImage;
    private final TextView distanceText;
    private final View divider;

    /**
     * All bits set at start so the first pass writes every view; bit 1 is a new item, bit 2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemIndexBinding(DataBindingComponent bindingComponent,
                            View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 root, 1 logo, 2 name, 3 address, 4 phone, 5 distance, 6 divider, and 7 and
        // 8 found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Unlike the tag-mapped views below, the two views found by id do not have their tags
        // cleared.
        this.container = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.flexLayout = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.clickContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.clickContainer.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[5];
        this.distanceText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 21 is accepted and cast to ShopItem; other ids return false.
            case 21 :
                setShopItem((ShopItem) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setShopItem(ShopItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 is set under the lock before the rebind request so a running pass cannot lose
            // it.
            mDirtyFlags |= 1L;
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
        // Takes and clears the flags under the lock; changes arriving later set their bit again
        // and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            hc.ttsl.app.home.item.ShopItem item = this.item;
        boolean itemIsLastItem = false;
        int dividerVisibility = 0;
        hc.ttsl.app.home.bean.ShopModel itemShopModel = null;
        java.lang.String itemShopModelAddress = null;
        java.lang.String itemShopModelArea = null;
        hc.ttsl.app.home.databinding.ItemIndexBinding.OnClickListenerImpl itemOnClickByShopAndroidViewViewOnClickListener = null;
        java.lang.String itemShopModelAddressItemShopModelArea = null;
        java.lang.String itemShopModelShopName = null;
        java.lang.String itemShopModelCellphone = null;
        java.lang.String itemShopModelLogoUrl = null;
        java.lang.String itemShopModelDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, shopModel stays null so every field read from it stays null,
                // itemIsLastItem stays false so the divider shows, and the click handler is
                // cleared.
                if (item != null) {
                    // read item.shopModel
                    itemShopModel = item.shopModel;
                    // read item.isLastItem
                    itemIsLastItem = item.isLastItem();

                    // Created once and reused for every rebind; withItem repoints it at the
                    // current item.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    itemOnClickByShopAndroidViewViewOnClickListener = clickListener.withItem(item);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLastItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // shopModel is read as a field, and its six getters run only when it is non-null.
            if (itemShopModel != null) {
                // read item.shopModel.address
                itemShopModelAddress = itemShopModel.getAddress();
                // read item.shopModel.area
                itemShopModelArea = itemShopModel.getArea();
                // read item.shopModel.shop_name
                itemShopModelShopName = itemShopModel.getShop_name();
                // read item.shopModel.cellphone
                itemShopModelCellphone = itemShopModel.getCellphone();
                // read item.shopModel.logo_url
                itemShopModelLogoUrl = itemShopModel.getLogo_url();
                // read item.shopModel.distance
                itemShopModelDistance = itemShopModel.getDistance();
            }

                // read item.isLastItem ? View.GONE : View.VISIBLE
                dividerVisibility = (itemIsLastItem) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read item.shopModel.area + item.shopModel.address
                itemShopModelAddressItemShopModelArea = (itemShopModelArea) + (itemShopModelAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The address text is area followed directly by address with no separator; for area
            // "A" and address "B" it shows "AB".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemShopModelAddressItemShopModelArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemShopModelCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemShopModelShopName);
            // Root taps go to the shop item; a null listener removes any previous handler.
            this.clickContainer.setOnClickListener(itemOnClickByShopAndroidViewViewOnClickListener);
            // Loads the logo URL, passing the icon_default2 drawable for both drawable arguments
            // of loadImage.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.logoImage, itemShopModelLogoUrl, getDrawableFromResource(this.logoImage, R.drawable.icon_default2), getDrawableFromResource(this.logoImage, R.drawable.icon_default2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, itemShopModelDistance);
            // The divider is GONE only when item.isLastItem() returned true, so each row except
            // the last keeps its separator.
            this.divider.setVisibility(dividerVisibility);
        }
    }

    public static ItemIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view tagged for a different layout before any view is cast.
        if (!"layout/item_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexBinding(bindingComponent, view);
    }
}
