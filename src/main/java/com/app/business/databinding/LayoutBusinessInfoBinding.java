/*
 * Binds a ShopModel to the shop info layout and forwards the same shop to an included
 * ItemSearchResultBusiness3Binding. setShop marks bit 0x2, invalidateAll marks 0x4 and also
 * invalidates the child, and a change reported by the child marks 0x1 through onFieldChange. When
 * 0x2 or 0x4 is set, executeBindings writes the address and cellphone into two text views and
 * passes the shop to the child. It then runs the child's pending bindings in the same pass, so
 * parent and child show the same shop.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutBusinessInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Nine slots in all: the include sits inside slot 1, the frame layout, and its binding
        // occupies slot 4, built from R.layout.item_search_result_business3.
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"item_search_result_business3"}, new int[]{4}, new int[]{R.layout.item_search_result_business3});
        // Slots 5 to 8 come from these ids; slots 0 to 3 are the root, the frame layout and the
        // two text views, found by their binding tags.
        viewIds.put(R.id.business_InfoAdress, 5);
        viewIds.put(R.id.business_InfoPhone, 6);
        viewIds.put(R.id.yuyue, 7);
        viewIds.put(R.id.recyclerview, 8);
    }

    public final AutoLinearLayout businessInfoAddress;
    public final AutoLinearLayout businessInfoPhone;
    public final ItemSearchResultBusiness3Binding searchResult;
    private final TextView addressText;
    private final AutoFrameLayout frameLayout;
    public final RecyclerView recyclerView;
    // views
    private final AutoLinearLayout rootLayout;
    private final TextView phoneText;
    public final AutoLinearLayout yuyueLayout;
    // variables
    private ShopModel shop;
    // runtime
    private long dirtyFlags = -1;

    public LayoutBusinessInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, index 0, which is the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);
        this.businessInfoAddress = (AutoLinearLayout) bindings[5];
        this.businessInfoPhone = (AutoLinearLayout) bindings[6];
        this.searchResult = (ItemSearchResultBusiness3Binding) bindings[4];
        // Registers the child, so its change events arrive in onFieldChange as localFieldId 0 and
        // it is executed as part of this binding.
        setContainedBinding(this.searchResult);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.yuyueLayout = (AutoLinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a view tagged as the root of layout_business_info and throws otherwise.
     */
    public static LayoutBusinessInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_business_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusinessInfoBinding(bindingComponent, view);
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Announces property id 35, the id that setVariable routes to this setter.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        // The child is invalidated too, so a full redraw of this layout also redraws the included
        // views.
        searchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, because the child is
        // executed from this binding's executeBindings.
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setShop((ShopModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchResult((ItemSearchResultBusiness3Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchResult(ItemSearchResultBusiness3Binding SearchResult, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. It sets bit 0x1, which lies outside the 0x6 mask, so the
            // binding becomes pending without the two text views being rewritten.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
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
        java.lang.String shopAddress = null;
        java.lang.String shopCellphone = null;
        com.app.business.bean.ShopModel shop = this.shop;

        // Example: after setShop the word is 0x2, 0x2 & 0x6 is nonzero, and the texts are
        // rewritten; a word holding only 0x1 from the child skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null shop leaves both strings null, so the text views are cleared and the child
            // receives null.
            if (shop != null) {
                // read shop.address
                shopAddress = shop.getAddress();
                // read shop.cellphone
                shopCellphone = shop.getCellphone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchResult.setShop(shop);
            TextViewBindingAdapter.setText(this.addressText, shopAddress);
            TextViewBindingAdapter.setText(this.phoneText, shopCellphone);
        }
        // Runs outside the mask check, so the child's own pending changes are applied on every
        // pass of this binding.
        executeBindingsOn(searchResult);
    }
}
