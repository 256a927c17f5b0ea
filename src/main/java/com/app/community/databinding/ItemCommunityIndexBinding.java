/*
 * Binds a shop index row to an IndexsItem. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings copies the item's IndexModel fields into the name, address and phone
 * text views, loads the photo and passes the service type to IndexsItem.addServiceLabel. There are
 * no id-only views, so every slot in the bindings array is a bound view and has its tag cleared.
 * Bit 0x2 from invalidateAll forces a full pass, and all bits are read and cleared under the
 * object's lock.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.bean.IndexModel;
import com.app.community.item.IndexsItem;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.LayoutTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCommunityIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id here also has a binding expression.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final AutoLinearLayout rootLayout;
    public final TextView addressView;
    public final TextView phoneView;
    public final TextView shopNameView;
    public final LayoutTextView serviceTypeView;
    private final ImageView photoView;
    private long dirtyFlags = -1L;
    private IndexsItem item;

    public ItemCommunityIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5, each holding a bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.shopNameView = (TextView) bindings[2];
        this.shopNameView.setTag(null);
        this.serviceTypeView = (LayoutTextView) bindings[5];
        this.serviceTypeView.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x2 already passes every test in executeBindings.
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
        // 21 matches the id that setItem announces; any other variable id returns false.
        if (21 == variableId) {
            setItem((IndexsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IndexsItem Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItem made during this pass is handled by the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String indexModelShopAdress = null;
        String indexModelPhone = null;
        String indexModelShopName = null;
        String indexModelPhotoUr = null;
        // These defaults apply when item or item.index is null: the texts and photo url stay null
        // and the service type stays 0.
        int indexModelServiceType = 0;
        IndexModel indexModel = null;
        IndexsItem item = this.item;

        // Either a new item (0x1) or a full rebind (0x2) reloads every value.
        if((dirtyFlags & 0x3) != 0) {



                if(item != null) {
                    // read item.index
                    indexModel = item.index;
                }


                if(indexModel != null) {


                        // read item.index.phone
                        indexModelPhone = indexModel.phone;
                        // read item.index.shop_adress
                        indexModelShopAdress = indexModel.shop_adress;
                        // read item.index.service_type
                        indexModelServiceType = indexModel.service_type;
                        // read item.index.shop_name
                        indexModelShopName = indexModel.shop_name;
                        // read item.index.photo_ur
                        indexModelPhotoUr = indexModel.photo_ur;
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, indexModelShopAdress);
            TextViewBindingAdapter.setText(this.phoneView, indexModelPhone);
            TextViewBindingAdapter.setText(this.shopNameView, indexModelShopName);
            // addServiceLabel is static, so the label is built only from the view and the type
            // number, which is 0 when there is no model.
            IndexsItem.addServiceLabel(this.serviceTypeView, indexModelServiceType);
            // The photo_ur field is passed as it is, so a missing model sends a null url to
            // loadImage.
            ImageBindingUtil.loadImage(this.photoView, indexModelPhotoUr);
        }
    }
    public static ItemCommunityIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_community_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityIndexBinding(bindingComponent, view);
    }
}
