/*
 * Fills one shop row of the search results from the ShopModel held in shopModel. setShopModel, or
 * setVariable with id 34, stores the model, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and, when either
 * bit is set, reads six values from the model. It then writes them into the logo, name, rating,
 * price, area and distance views. With a null model the texts receive null and the rating receives
 * 0.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.help.BindingUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds a shop row of the search results: logo, name, rating, average price, area and distance.
 */
public class ItemSearchResultBusinessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView nameText;
    public final com.lib.view.RatingBarByNet ratingBar;
    public final android.widget.TextView priceText;
    public final android.widget.TextView areaText;
    public final android.widget.TextView distanceText;
    private final AutoLinearLayout rootLayout;
    private ShopModel shopModel;

    public ItemSearchResultBusinessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per view, run from the root at 0 to the distance text at 6. There is no
        // id table, so every view is found by its marker tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.ratingBar = (com.lib.view.RatingBarByNet) bindings[3];
        this.ratingBar.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[5];
        this.areaText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[6];
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Begins fully set. The constructor's invalidateAll replaces it with 0x2 before any pass runs.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1. That costs nothing, because 0x2 alone already
            // redraws every view.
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
        switch (variableId) {
            // Id 34 is the one routed to setShopModel. Anything else returns false.
            case 34:
                setShopModel((ShopModel) variable);
                return true;
        }
        return false;
    }

    public void setShopModel(ShopModel shopModel) {
        this.shopModel = shopModel;
        synchronized (this) {
            // ORed in so that a pending full refresh from invalidateAll is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setShopModel call that arrives
        // during the pass therefore sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ShopModel shopModel = this.shopModel;
        String logoUrl = null;
        String shopName = null;
        float averageComment = 0f;
        String averagePrice = null;
        String area = null;
        String distance = null;

        // With flags at 0, nothing is read or written. Any of 0x1, 0x2 or 0x3 leads to the same
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shopModel != null) {
                // read shopModel.logo_url
                logoUrl = shopModel.getLogo_url();
                // read shopModel.shop_name
                shopName = shopModel.getShop_name();
                // read shopModel.average_comment
                averageComment = shopModel.getAverage_comment();
                // read shopModel.average_price
                averagePrice = shopModel.getAverage_price();
                // read shopModel.area
                area = shopModel.getArea();
                // read shopModel.distance
                distance = shopModel.getDistance();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default drawable fills both drawable arguments of loadImage, which is
            // called even when logoUrl is null.
            ImageBindingUtil.loadImage(this.logoImage, logoUrl, getDrawableFromResource(this.logoImage, R.drawable.icon_default2), getDrawableFromResource(this.logoImage, R.drawable.icon_default2));
            TextViewBindingAdapter.setText(this.nameText, shopName);
            BindingUtils.setRatingBar(this.ratingBar, averageComment);
            // The price text is the raw average_price string between a fixed currency prefix and a
            // fixed suffix.
            TextViewBindingAdapter.setText(this.priceText, "\u00a5" + averagePrice + "/人");
            TextViewBindingAdapter.setText(this.areaText, area);
            TextViewBindingAdapter.setText(this.distanceText, distance);
        }
    }

    public static ItemSearchResultBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout is refused with a RuntimeException that names the
        // tag found.
        if (!"layout/item_search_result_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchResultBusinessBinding(bindingComponent, view);
    }
}
