/*
 * Binds one shop row to a LikeItem. The item's shop supplies the logo URL, name, distance and
 * average comment score, and executeBindings writes them into an image, two text views and a
 * rating bar. setLikeItem sets flag 0x1 and invalidateAll sets 0x2. requestRebind then schedules
 * executeBindings, which copies and clears the flags under the lock before reading. A click on the
 * item layout reaches the item's openShopDetails through a reused listener, and the row container
 * is exposed by id to callers.
 */
package com.app.business.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.business.R;

public class ItemAdapterBusinessLikeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the container is looked up by id, at slot 6. The other six views fill slots 0 to 5,
        // which gives the 7 slots requested in the constructor.
        sViewsWithIds.put(R.id.ll, 6);
    }

    // views
    public final android.widget.ImageView logoImage;
    public final com.zhy.autolayout.AutoLinearLayout llContainer;
    public final com.lib.view.RatingBarByNet ratingBar;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    private final android.widget.TextView distanceText;
    public final android.widget.TextView shopNameText;
    // variables
    private com.app.business.item.LikeItem likeItem;
    // listeners
    private OnClickListenerImpl onClickListener;

    // 0x1: likeItem changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;


    public ItemAdapterBusinessLikeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        // The container keeps its tag; the views that executeBindings writes to have their tags
        // cleared.
        this.llContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.ratingBar = (com.lib.view.RatingBarByNet) bindings[4];
        this.ratingBar.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[5];
        this.distanceText.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[3];
        this.shopNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 is the only variable accepted; any other id returns false without changing
            // state.
            case 21 :
                setLikeItem((com.app.business.item.LikeItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLikeItem(com.app.business.item.LikeItem likeItem) {
        this.likeItem = likeItem;
        synchronized(this) {
            // The OR merges with any pending bit, so 0x2 from invalidateAll becomes 0x3, and one
            // executeBindings covers both.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeItemShopGetLogo_url = null;
        java.lang.String likeItemShopGetShop_name = null;
        com.app.business.bean.ShopModel likeItemShop = null;
        OnClickListenerImpl likeItemOpenShopDetails = null;
        // These defaults are what the views receive when the item or its shop is null: null texts
        // and URL, a rating of 0f, and no click handler.
        float likeItemShopGetAverage_comment = 0f;
        java.lang.String likeItemShopGetDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A local copy, so the shop read below comes from a single item.
                com.app.business.item.LikeItem likeItem2 = likeItem;
                if (likeItem2 != null) {
                    // read likeItem.shop
                    likeItemShop = likeItem2.shop;
                }


                // A null shop skips all four reads and leaves the defaults in place.
                if (likeItemShop != null) {
                    // read likeItem.shop.getDistance
                    likeItemShopGetDistance = likeItemShop.getDistance();
                    // read likeItem.shop.getLogo_url
                    likeItemShopGetLogo_url = likeItemShop.getLogo_url();
                    // read likeItem.shop.getShop_name
                    likeItemShopGetShop_name = likeItemShop.getShop_name();
                    // read likeItem.shop.getAverage_comment
                    likeItemShopGetAverage_comment = likeItemShop.getAverage_comment();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // This reads the field again rather than the local copy. It creates the listener
                // on first use and points it at the current item; a null item leaves the result
                // null, which removes the click handler.
                if (likeItem != null) {
                    // read likeItem
                    likeItemOpenShopDetails = ((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(likeItem);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default drawable is passed for both drawable arguments, and a null logo URL
            // is passed through unchanged.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.logoImage, likeItemShopGetLogo_url, getDrawableFromResource(this.logoImage, hc.ttsl.R.drawable.icon_default), getDrawableFromResource(this.logoImage, hc.ttsl.R.drawable.icon_default));
            // The rating bar gets the average comment score, or 0f when there is no shop.
            com.lib.view.help.BindingUtils.setRatingBar(this.ratingBar, likeItemShopGetAverage_comment);
            this.itemLayout.setOnClickListener(likeItemOpenShopDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, likeItemShopGetDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, likeItemShopGetShop_name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.business.item.LikeItem value;
        public OnClickListenerImpl setValue(com.app.business.item.LikeItem value) {
            this.value = value;
            // Null in, null out, so a missing item clears the layout's click listener rather than
            // installing one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only after setValue stored a non-null item, since a null item means the
            // listener is never installed.
            this.value.openShopDetails(arg0);
        }
    }

    public static ItemAdapterBusinessLikeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or foreign is refused with a RuntimeException.
        if (!"layout/item_adapter_business_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterBusinessLikeBinding(bindingComponent, view);
    }
}
