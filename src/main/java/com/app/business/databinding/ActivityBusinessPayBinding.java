/*
 * Binds a payment screen where a CurrencyData value supplies a shop logo and an actual price; the
 * other views, including two payment check boxes and a button, are plain lookups. setCurrencyData
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads both fields only when 0x1 or 0x2 is set, builds the price text with a yuan
 * sign, then loads the logo image and sets the amount text.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.CurrencyData;

public class ActivityBusinessPayBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the logo and the amount, are not listed here; mapBindings fills them from
        // their view tags, so the ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.zhifubao, 5);
        sViewsWithIds.put(R.id.cb_zhifubao, 6);
        sViewsWithIds.put(R.id.image3, 7);
        sViewsWithIds.put(R.id.weixin, 8);
        sViewsWithIds.put(R.id.cb_weixin, 9);
        sViewsWithIds.put(R.id.but_login, 10);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    public final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView loginButton;
    @NonNull
    public final android.widget.CheckBox weixinCheckBox;
    @NonNull
    public final android.widget.CheckBox zhifubaoCheckBox;
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    public final android.widget.ImageView image2View;
    @NonNull
    public final android.widget.ImageView image3View;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView weixinView;
    @NonNull
    public final android.widget.TextView zhifubaoView;
    // variables
    private CurrencyData mCurrencyData;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessPayBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, two tagged views and eight ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[10];
        this.weixinCheckBox = (android.widget.CheckBox) bindings[9];
        this.zhifubaoCheckBox = (android.widget.CheckBox) bindings[6];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[3];
        this.image2View = (android.widget.ImageView) bindings[4];
        this.image3View = (android.widget.ImageView) bindings[7];
        this.logoView = (android.widget.ImageView) bindings[1];
        // The lookup tags on the two bound views are cleared once their slots are filled.
        this.logoView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[2];
        this.amountView.setTag(null);
        this.weixinView = (android.widget.TextView) bindings[8];
        this.zhifubaoView = (android.widget.TextView) bindings[5];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 is the currency data; any other id leaves state untouched and returns false.
        boolean variableSet = true;
            switch(variableId) {
                case 7 :
                    setCurrencyData((CurrencyData) variable);
                    break;
        default:
            variableSet = false;
                }

        return variableSet;
    }

    public void setCurrencyData(@Nullable CurrencyData CurrencyData) {
        this.mCurrencyData = CurrencyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 7, the same id setVariable accepts, before scheduling executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrencyData currencyData = mCurrencyData;
        java.lang.String currencyDataActualPrice = null;
        java.lang.String currencyDataShopLog = null;
        java.lang.String stringValueOfCurrencyDataActualPrice = null;

        // 0x3 covers both the data bit and the invalidate-all bit, so either a new CurrencyData or
        // a full refresh recomputes the text and the image source.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both fields stay null.
                if (currencyData != null) {
                    // read currencyData.actual_price
                    currencyDataActualPrice = currencyData.actual_price;
                    // read currencyData.shop_log
                    currencyDataShopLog = currencyData.shop_log;
                }


                // price prefixed with the yuan sign
                stringValueOfCurrencyDataActualPrice = "\u00a5" + (currencyDataActualPrice);
        }
        // Same mask as above, so the views are updated exactly when the values were recomputed and
        // otherwise keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default drawable is passed for both drawable arguments, and a null logo URL
            // is passed through unchanged.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.logoView, currencyDataShopLog, getDrawableFromResource(logoView, R.drawable.icon_default2), getDrawableFromResource(logoView, R.drawable.icon_default2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringValueOfCurrencyDataActualPrice);
        }
    }
    @NonNull
    public static ActivityBusinessPayBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        if (!"layout/activity_business_pay_0".equals(root.getTag())) {
            // Guards against a root from another layout.
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessPayBinding(component, root);
    }
}
