/*
 * Binds the order shop layout to one OrderStateModel: logo image, shop name, area, service list
 * and a price prefixed with ¥. The constructor locates six views by position and schedules a first
 * bind. setOrderStateModel records the model, sets dirty bit 0 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the object lock, reads every model field
 * once and writes them all to the views in a single pass.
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
import com.app.business.bean.OrderStateModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.help.BindingUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LayoutOrderShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * logoImage and shopNameText are public so callers can reach them directly; the other views
     * are written only from the model.
     */
    public final ImageView logoImage;
    public final TextView shopNameText;
    private final AutoLinearLayout rootLayout;
    private final TextView areaText;
    private final TextView serverText;
    private final TextView priceText;
    private OrderStateModel orderStateModel;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LayoutOrderShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 and 2 are the public logo and name views, and slots 3 to 5
        // are area, service and price. Tags are cleared once each view is found, and invalidateAll
        // queues the first bind.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView)bindings[1];
        this.logoImage.setTag(null);
        this.shopNameText = (TextView)bindings[2];
        this.shopNameText.setTag(null);
        this.rootLayout = (AutoLinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.areaText = (TextView)bindings[3];
        this.areaText.setTag(null);
        this.serverText = (TextView)bindings[4];
        this.serverText.setTag(null);
        this.priceText = (TextView)bindings[5];
        this.priceText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit; executeBindings treats it like a model change because both
     * bits fall under the 0x3 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 26 is the only variable accepted, and its value is cast to OrderStateModel; any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setOrderStateModel((OrderStateModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * There is no field-level observation, so edits to the same OrderStateModel instance do not
     * refresh the views until the setter or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the reference before setting bit 0 so the next executeBindings snapshot reads the new
     * model.
     */
    public void setOrderStateModel(OrderStateModel orderStateModel) {
        this.orderStateModel = orderStateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a model set while binding runs is picked up by
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStateModelShop_Name = null;
        List<String> orderStateModelServer = null;
        java.lang.String orderStateModelLogo_Url = null;
        java.lang.String orderStateModelArea = null;
        java.lang.String orderStateModelActual_Price = null;
        OrderStateModel orderStateModel = this.orderStateModel;
        java.lang.String stringOrderStateModelActual_Price = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves every field local null, so the image loader gets a null url and
            // the text views receive null.
            if (orderStateModel != null) {
                // read orderStateModel.shop_name
                orderStateModelShop_Name = orderStateModel.getShop_name();
                // read orderStateModel.server
                orderStateModelServer = orderStateModel.getServer();
                // read orderStateModel.logo_url
                orderStateModelLogo_Url = orderStateModel.getLogo_url();
                // read orderStateModel.area
                orderStateModelArea = orderStateModel.getArea();
                // read orderStateModel.actual_price
                orderStateModelActual_Price = orderStateModel.getActual_price();
            }


            // read ("¥")+(orderStateModel.actual_price)
            stringOrderStateModelActual_Price = ("¥") + (orderStateModelActual_Price);
        }

        // Example: an actual_price of "25" displays as "¥25"; a null price or a null model gives
        // "¥null", because Java string concatenation turns null into the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            // R.drawable.icon_default2 is passed as both drawable arguments of loadImage.
            ImageBindingUtil.loadImage(this.logoImage, orderStateModelLogo_Url, getDrawableFromResource(logoImage, R.drawable.icon_default2), getDrawableFromResource(logoImage, R.drawable.icon_default2));
            TextViewBindingAdapter.setText(this.shopNameText, orderStateModelShop_Name);
            TextViewBindingAdapter.setText(this.areaText, orderStateModelArea);
            // The service list is handed over as the raw List, which is null when the model is
            // null.
            BindingUtils.setBusinessIndexService(this.serverText, orderStateModelServer);
            TextViewBindingAdapter.setText(this.priceText, stringOrderStateModelActual_Price);
        }
    }

    public static LayoutOrderShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a null or different tag throws a RuntimeException
        // that names the tag found.
        if (!"layout/layout_order_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderShopBinding(bindingComponent, view);
    }
}
