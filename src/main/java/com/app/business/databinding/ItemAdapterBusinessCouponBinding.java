/*
 * Binds one coupon row to a CouponItem. setCouponItem stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. requestRebind then leads to executeBindings, which reads the coupon's
 * name, face value and rule info plus the item's expiry text into four text views. The coupon's
 * availability chooses the row background colour and whether the rule text is shown. Clicks on the
 * card go to one reused OnClickListenerImpl, which forwards them to the item's onClickCoupon.
 * Instances come from bind after the root's tag is checked.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.app.business.bean.CouponModel;
import com.app.business.item.CouponItem;

import hc.ttsl.R;

public class ItemAdapterBusinessCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, all six views are placed in slots 0 to 5 without an id lookup, and the
     * constructor clears each view's tag after storing it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final com.lib.view.autolayout.AutoCardView cardView;
    private final com.zhy.autolayout.AutoLinearLayout layout;
    private final android.widget.TextView faceValueText;
    private final android.widget.TextView ruleInfoText;
    private final android.widget.TextView couponNameText;
    private final android.widget.TextView couponDescText;
    // variables
    private com.app.business.item.CouponItem couponItem;
    // listeners
    private OnClickListenerImpl onClickListener;

    // 0x1: couponItem changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAdapterBusinessCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.cardView = (com.lib.view.autolayout.AutoCardView) bindings[0];
        this.cardView.setTag(null);
        this.layout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.layout.setTag(null);
        this.faceValueText = (android.widget.TextView) bindings[2];
        this.faceValueText.setTag(null);
        this.ruleInfoText = (android.widget.TextView) bindings[3];
        this.ruleInfoText.setTag(null);
        this.couponNameText = (android.widget.TextView) bindings[4];
        this.couponNameText.setTag(null);
        this.couponDescText = (android.widget.TextView) bindings[5];
        this.couponDescText.setTag(null);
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
            // Variable id 21 is the only one this binding accepts. Passing another type under that
            // id throws ClassCastException at the cast.
            case 21 :
                setCouponItem((com.app.business.item.CouponItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCouponItem(com.app.business.item.CouponItem couponItem) {
        this.couponItem = couponItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3. Either bit alone
            // makes executeBindings rewrite every view.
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
        // Reading the field once means every value below comes from the same item.
        CouponItem couponItem2 = couponItem;
        java.lang.String couponItemCouponGetCoupon_name = null;
        int layoutBackgroundColor = 0;
        OnClickListenerImpl couponItemOnClickCoupon = null;
        java.lang.String couponItemCouponGetFace_value = null;
        java.lang.String couponItemCouponGetRule_info = null;
        int ruleInfoTextVisibility = 0;
        java.lang.String couponItemExpiryText = null;

        // The mask 0x3 covers both the item change and full invalidation, so either path
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                CouponModel couponItemCoupon = null;
                // With a null item, the listener, coupon and expiry text stay null, so the card
                // loses its click handler and the texts are cleared.
                if (couponItem2 != null) {
                    // read couponItem
                    couponItemOnClickCoupon = ((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(couponItem2);
                    // read couponItem.coupon
                    couponItemCoupon = couponItem2.getCoupon();
                    // read couponItem.expiryText
                    couponItemExpiryText = couponItem2.getExpiryText();
                }

                // Defaults to false, so a missing item or coupon is treated as unavailable: grey
                // background and visible rule text.
                boolean couponItemCouponIsWhetherAvailable = false;
                if (couponItemCoupon != null) {
                    // read couponItem.coupon.getCoupon_name
                    couponItemCouponGetCoupon_name = couponItemCoupon.getCoupon_name();
                    // read couponItem.coupon.getFace_value
                    couponItemCouponGetFace_value = couponItemCoupon.getFace_value();
                    // read couponItem.coupon.getRule_info
                    couponItemCouponGetRule_info = couponItemCoupon.getRule_info();
                    // read couponItem.coupon.whether_available
                    couponItemCouponIsWhetherAvailable = couponItemCoupon.isWhetherAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponItemCouponIsWhetherAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // available coupons get the main colour, the others are greyed out
                layoutBackgroundColor = couponItemCouponIsWhetherAvailable ? getColorFromResource(layout, R.color.main_color) : getColorFromResource(layout, com.app.business.R.color._C7C8C8);
                // the rule text is only shown for coupons that are not available
                ruleInfoTextVisibility = couponItemCouponIsWhetherAvailable ? View.GONE : View.VISIBLE;
        }
        // Writes every value in one pass. If neither bit is set, no view is touched. For example,
        // an available coupon gives a main_color background and hides the rule text; an
        // unavailable one gives a _C7C8C8 background and shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(couponItemOnClickCoupon);
            // The colour int is turned into a drawable first, because the background setter takes
            // a drawable.
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(layoutBackgroundColor));
            TextViewBindingAdapter.setText(this.faceValueText, couponItemCouponGetFace_value);
            TextViewBindingAdapter.setText(this.ruleInfoText, couponItemCouponGetRule_info);
            this.ruleInfoText.setVisibility(ruleInfoTextVisibility);
            TextViewBindingAdapter.setText(this.couponNameText, couponItemCouponGetCoupon_name);
            TextViewBindingAdapter.setText(this.couponDescText, couponItemExpiryText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.business.item.CouponItem value;
        public OnClickListenerImpl setValue(com.app.business.item.CouponItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only while the card holds this listener, and the card holds it only after
            // setValue received a non-null item.
            this.value.onClickCoupon(arg0);
        }
    }

    public static ItemAdapterBusinessCouponBinding bind(View view,
        android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string is refused with a RuntimeException.
        if (!"layout/item_adapter_business_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterBusinessCouponBinding(bindingComponent, view);
    }
}
