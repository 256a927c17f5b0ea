/*
 * Binds a business list row to a ShopInfoItem. setItem stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings then loads the shop image from shopInfo.url, attaches the item's click
 * listener to the outer layout and gives the RecyclerView an adapter made by the item. Pending
 * work is tracked in dirtyFlags under the object's lock, and 0x2 from invalidateAll means a full
 * rebind. The name, rating, price, distance, promotion and service views are only exposed as
 * fields; nothing here writes to them.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.ShopInfoModel;
import com.app.community.item.ShopInfoItem;
import com.lib.framework.utils.databinding.AdapterBinding;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.LayoutTextView;
import com.lib.view.RatingBarByNet;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCommunityBusinessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views with no binding expression, at bindings slots 3 to 9; their tags are left
        // alone, unlike the bound views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mall_name, 3);
        sViewsWithIds.put(R.id.search_result_promotion, 4);
        sViewsWithIds.put(R.id.mall_dengji, 5);
        sViewsWithIds.put(R.id.mall_jiage, 6);
        sViewsWithIds.put(R.id.mall_juli, 7);
        sViewsWithIds.put(R.id.main_fuwu, 8);
        sViewsWithIds.put(R.id.layout_context_ll, 9);
    }
    public final AutoLinearLayout rootLayout;
    public final TextView serviceView;
    public final ImageView photoView;
    public final RatingBarByNet ratingBar;
    public final TextView priceView;
    public final TextView distanceView;
    public final TextView nameView;
    public final LayoutTextView promotionView;
    private final AutoLinearLayout contextLayout;
    private final RecyclerView recyclerView;
    /**
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Kept between passes so one wrapper object serves every rebind.
     */
    private OnClickListenerImpl clickListener;
    private ShopInfoItem item;

    public ItemCommunityBusinessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // rootLayout is the id-only layout_context_ll at slot 9, while the bound root is
        // contextLayout at slot 0.
        this.rootLayout = (AutoLinearLayout) bindings[9];
        this.serviceView = (TextView) bindings[8];
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.ratingBar = (RatingBarByNet) bindings[5];
        this.priceView = (TextView) bindings[6];
        this.distanceView = (TextView) bindings[7];
        this.nameView = (TextView) bindings[3];
        this.contextLayout = (AutoLinearLayout) bindings[0];
        this.contextLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.promotionView = (LayoutTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes every 0x3 test in executeBindings, so a full rebind redoes all
            // item-driven views.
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
        // 21 is the item property id, the same one setItem announces; other ids are refused with
        // false.
        if (21 == variableId) {
            setItem((ShopInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ShopInfoItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        MultiTypeAdapter itemActivityAdapter = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a setItem made during this pass is
            // handled by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopInfoItem item = this.item;
        String itemShopInfoUrl;
        OnClickListenerImpl itemClickListenerImpl;
        if ((dirtyFlags & 0x3L) != 0) {
            ShopInfoModel itemShopInfo;
            View.OnClickListener itemClickListener;
            if (item != null) {
                itemShopInfo = item.shopInfo;
                // createActivityAdapter is called on every item-driven pass, and the RecyclerView
                // receives whatever that call returns.
                itemActivityAdapter = item.createActivityAdapter();
                itemClickListener = item.getClickListener();
            } else {
                itemClickListener = null;
                itemActivityAdapter = null;
                itemShopInfo = null;
            }
            // A null item or a null shopInfo leaves the url null, and that null is passed straight
            // to loadImage.
            if (itemShopInfo != null) {
                itemShopInfoUrl = itemShopInfo.url;
            } else {
                itemShopInfoUrl = null;
            }
            // Without an item listener, the null below detaches any handler left from a previous
            // item.
            if (itemClickListener != null) {
                clickListener = ((clickListener == null) ? new OnClickListenerImpl() : clickListener);
                itemClickListenerImpl = clickListener.setListener(itemClickListener);
            } else {
                itemClickListenerImpl = null;
            }
        } else {
            itemShopInfoUrl = null;
            itemClickListenerImpl = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingUtil.loadImage(this.photoView, itemShopInfoUrl);
            this.contextLayout.setOnClickListener(itemClickListenerImpl);
            AdapterBinding.bindAdapter(this.recyclerView, itemActivityAdapter);
        }
    }

    public static ItemCommunityBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else raises a RuntimeException before
        // any views are mapped.
        if (!"layout/item_community_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityBusinessBinding(bindingComponent, view);
    }
    // reusable wrapper; returns null when there is no listener to forward to
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Delegates to the listener last passed to setListener; the layout holds this object
            // only when that listener was non-null.
            this.value.onClick(arg0);
        }
    }
}
