/*
 * Binds a shop row: an outer layout whose click goes to ShopInfoItem.onShopClick, an included
 * search-result binding that shows the item's ShopModel, and a RecyclerView filled with the
 * adapter the item creates. This binding owns a child binding, so invalidation, pending checks and
 * executeBindings all pass through to it. Changes the child reports set their own dirty bit. Bit
 * 0x1 is a child change, 0x2 the shop item and 0x4 a full refresh.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.app.business.item.ShopInfoItem;
import com.lib.framework.utils.databinding.AdapterBinding;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemBusinessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are five views in total. Slot 1, the frame layout, includes
        // item_search_result_business, and that layout's binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1,
                new String[]{"item_search_result_business"},
                new int[]{3},
                new int[]{R.layout.item_search_result_business});
        viewIdMap = new SparseIntArray();
        // layout_context_ll is found by id rather than by tag and stored in slot 4. That is why
        // contextLayout is not among the views whose tags are cleared.
        viewIdMap.put(R.id.layout_context_ll, 4);
    }

    public final ItemSearchResultBusinessBinding searchResultBinding;
    public final AutoLinearLayout contextLayout;
    private final AutoLinearLayout rootLayout;
    private final AutoFrameLayout frameLayout;
    private final RecyclerView recyclerView;
    private ShopInfoItem shopItem;
    private OnClickListenerImpl clickListener;
    public ItemBusinessBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which holds the included binding and is
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.searchResultBinding = (ItemSearchResultBusinessBinding) bindings[3];
        // Registers the child so it is treated as part of this binding's hierarchy.
        setContainedBinding(this.searchResultBinding);
        this.contextLayout = (AutoLinearLayout) bindings[4];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit 0x4. The child is invalidated too, so both redraw.
            dirtyFlags = 0x4L;
        }
        searchResultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // 0.
        if (searchResultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setShopItem((ShopInfoItem) variable);
                return true;
        }
        return false;
    }

    public void setShopItem(ShopInfoItem shopItem) {
        this.shopItem = shopItem;
        synchronized (this) {
            // Bit 0x2 marks the shop item. For example, 0x4 after construction becomes 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included search-result binding; other ids return false.
                return handleSearchResultChange((ItemSearchResultBusinessBinding) object, fieldId);
        }
        return false;
    }

    private boolean handleSearchResultChange(ItemSearchResultBusinessBinding object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks bit 0x1. That bit is outside the 0x6 mask in
            // executeBindings, so such a change reruns only the child, not the shop-item values.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ShopInfoItem shopItem = this.shopItem;
        ItemBusinessBinding.OnClickListenerImpl shopItemOnShopClickAndroidViewViewOnClickListener = null;
        ShopModel shopItemShop = null;
        MultiTypeAdapter shopItemCreateAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (shopItem != null) {
                // read shopItem.onShopClick
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                shopItemOnShopClickAndroidViewViewOnClickListener = this.clickListener.setItem(shopItem);
                shopItemShop = shopItem.shop;
                // createAdapter is called on every pass that sees bit 0x2 or 0x4. Its result is
                // handed to the RecyclerView through AdapterBinding.bindAdapter.
                shopItemCreateAdapter = shopItem.createAdapter();
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, the child receives a null ShopModel, the root gets a null listener
            // and the RecyclerView gets a null adapter.
            this.searchResultBinding.setShopModel(shopItemShop);
            this.rootLayout.setOnClickListener(shopItemOnShopClickAndroidViewViewOnClickListener);
            AdapterBinding.bindAdapter(this.recyclerView, shopItemCreateAdapter);
        }
        // This runs on every pass, so child changes flagged only by bit 0x1 are still applied.
        executeBindingsOn(searchResultBinding);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {

        private ShopInfoItem item;

        public OnClickListenerImpl setItem(ShopInfoItem item) {
            this.item = item;
            // A null item returns null, so the root's click handler is removed.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            item.onShopClick(arg0);
        }
    }

    public static ItemBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessBinding(bindingComponent, view);
    }
}
