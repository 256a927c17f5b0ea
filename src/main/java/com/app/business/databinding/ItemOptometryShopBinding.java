/*
 * Fills an optometry shop row from an OptometryShopItem and its ShopModel: logo, rating, distance,
 * name, area, a click handler and the visibility of discountView. setItem and invalidateAll set
 * dirty bits, and executeBindings reads the shop fields only when a shop exists. It then pushes
 * every value to its view in one block. Tapping the root forwards to the item's onClickByShop
 * through a listener object that the binding creates once and reuses. The youhui and price views
 * are only looked up by id and receive no values here.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.app.business.item.OptometryShopItem;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.RatingBarByNet;
import com.lib.view.help.BindingUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOptometryShopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Puts youhuiText and priceText at slots 7 and 8 of the bindings array; they are read by
        // id and never written by executeBindings.
        sViewsWithIds.put(R.id.icon_youhui, 7);

        sViewsWithIds.put(R.id.mall_jiage, 8);

    }

    private final AutoLinearLayout mboundView0;

    private final TextView mboundView5;

    private OptometryShopItem item;

    public final ImageView logoImage;

    public final TextView youhuiText;

    public final RatingBarByNet ratingBar;

    public final TextView priceText;

    public final View discountView;

    public final TextView distanceText;

    public final TextView shopNameText;

    private OnClickListenerImpl mItemOnClickByShopAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ItemOptometryShopBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Nine slots in total; the constructor casts each slot to the type of its field, so the
        // layout must hold matching view types at those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.youhuiText = (TextView) bindings[7];

        this.logoImage = (ImageView) bindings[1];

        this.logoImage.setTag(null);

        this.ratingBar = (RatingBarByNet) bindings[3];

        this.ratingBar.setTag(null);

        this.priceText = (TextView) bindings[8];

        this.distanceText = (TextView) bindings[4];

        this.distanceText.setTag(null);

        this.shopNameText = (TextView) bindings[2];

        this.shopNameText.setTag(null);

        this.mboundView0 = (AutoLinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView5 = (TextView) bindings[5];

        this.mboundView5.setTag(null);

        this.discountView = (View) bindings[6];

        this.discountView.setTag(null);

        setRootTag(root);

        // Sets the dirty bits to 0x2 so the first pass binds every view, using defaults when no
        // item has been set.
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

            case 21:

                setItem((OptometryShopItem) variable);

                break;

            default:

                variableSet = false;

        }

        return variableSet;

    }

    public void setItem(OptometryShopItem Item) {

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

            // Flags are read and zeroed together under the lock; a setItem arriving during the
            // pass sets 0x1 again and requests another rebind.
            mDirtyFlags = 0;

        }

        ShopModel itemShop = null;

        OnClickListenerImpl itemOnClickByShopAndroidViewViewOnClickListener = null;

        boolean itemIsLast = false;

        float itemShopAverage_comment = 0f;

        java.lang.String itemShopLogo_url = null;

        java.lang.String itemShopDistance = null;

        java.lang.String itemShopArea = null;

        int discountViewVisibility = 0;

        java.lang.String itemShopShop_name = null;

        OptometryShopItem Item = item;

        // 0x3 combines the item bit 0x1 and the invalidate bit 0x2; either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Item != null) {

                // read item.shop

                itemShop = Item.getShop();

                // The listener is created on the first bind that has an item and reused
                // afterwards, rebound to each new item.
                if (mItemOnClickByShopAndroidViewViewOnClickListener == null) {

                    itemOnClickByShopAndroidViewViewOnClickListener = new OnClickListenerImpl();

                    mItemOnClickByShopAndroidViewViewOnClickListener = itemOnClickByShopAndroidViewViewOnClickListener;

                } else {

                    itemOnClickByShopAndroidViewViewOnClickListener = mItemOnClickByShopAndroidViewViewOnClickListener;

                }

                itemOnClickByShopAndroidViewViewOnClickListener = itemOnClickByShopAndroidViewViewOnClickListener.setItem(Item);

                itemIsLast = Item.isLast();

            }

            if ((dirtyFlags & 0x3L) != 0) {

                if (itemIsLast) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            // A null item or a null shop leaves all shop values at their defaults: null strings
            // and a rating of 0.
            if (itemShop != null) {

                // read item.shop.logo_url

                itemShopLogo_url = itemShop.getLogo_url();

                // read item.shop.average_comment

                itemShopAverage_comment = itemShop.getAverage_comment();

                // read item.shop.area

                itemShopArea = itemShop.getArea();

                // read item.shop.shop_name

                itemShopShop_name = itemShop.getShop_name();

                // read item.shop.distance

                itemShopDistance = itemShop.getDistance();

            }

            // The last row hides discountView; a null item counts as not last.
            if (itemIsLast) {

                // read item.isLast() ? View.GONE : View.VISIBLE

                discountViewVisibility = View.GONE;

            } else {

                // read item.isLast() ? View.GONE : View.VISIBLE

                discountViewVisibility = View.VISIBLE;

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes a null URL when there is no shop, and the icon_default3 drawable for both
            // drawable arguments of the loader.
            ImageBindingUtil.loadImage(this.logoImage, itemShopLogo_url, getDrawableFromResource(logoImage, R.drawable.icon_default3), getDrawableFromResource(logoImage, R.drawable.icon_default3));

            // Example: a shop with average_comment 4.5 passes 4.5 to the rating helper; with no
            // shop, 0 is passed.
            BindingUtils.setRatingBar(this.ratingBar, itemShopAverage_comment);

            TextViewBindingAdapter.setText(this.distanceText, itemShopDistance);

            TextViewBindingAdapter.setText(this.shopNameText, itemShopShop_name);

            // A null item leaves the listener null, which removes any click handler left from an
            // earlier item.
            this.mboundView0.setOnClickListener(itemOnClickByShopAndroidViewViewOnClickListener);

            TextViewBindingAdapter.setText(this.mboundView5, itemShopArea);

            // Visibility is set on every pass, so a reused row that was last becomes visible again
            // when bound to a non-last item.
            this.discountView.setVisibility(discountViewVisibility);

        }

    }

    public static ItemOptometryShopBinding bind(View view, DataBindingComponent bindingComponent) {

        // Throws unless the root's tag matches this layout's tag string.
        if (!"layout/item_optometry_shop_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemOptometryShopBinding(bindingComponent, view);

    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private OptometryShopItem item;

        public OnClickListenerImpl setItem(OptometryShopItem item) {

            this.item = item;

            // Returns null for a null item so the result can be passed directly to
            // setOnClickListener.
            return (item == null) ? null : this;

        }

        @Override

        public void onClick(View arg0) {

            // Only installed with a non-null item, so the call reaches that item's onClickByShop.
            this.item.onClickByShop(arg0);

        }

    }

}
