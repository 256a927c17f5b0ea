/*
 * Binds two objects to one layout. A ShopModel's name, address and logo url fill two texts and an
 * image, and a CurrencyData's nickname and cellphone fill two FilterEditText fields. The edit
 * fields work both ways: text watchers attached on a full pass call listeners that write the typed
 * text back into the current CurrencyData. Each setter sets its own dirty bit. executeBindings
 * then uses masks to redraw only the views tied to the object that changed, while the
 * invalidateAll bit covers all of them and also attaches the watchers.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.CurrencyData;
import com.app.business.bean.ShopModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.edittext.FilterEditText;

public class ActivityOptometryServiceItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FilterEditText nicknameEdit;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    private final ScrollView rootScroll;
    @NonNull
    private final TextView shopNameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final FilterEditText cellphoneEdit;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView yanguangshiText;
    @NonNull
    public final TextView youhuiText;
    @Nullable
    private ShopModel shop;
    @Nullable
    private CurrencyData currency;
    /**
     * Bits: 0x1 shop changed, 0x2 currency changed, 0x4 full invalidation. The masks 0x5 and 0x6
     * each pair one object bit with the full-invalidation bit.
     */
    private long dirtyFlags;
    /**
     * Called by the watcher on nicknameEdit after each text change. It reads this.currency at call
     * time, so text typed while currency is null is stored nowhere.
     */
    private InverseBindingListener nicknameEditandroidTextAttrChanged;
    private InverseBindingListener cellphoneEditandroidTextAttrChanged;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityOptometryServiceItemBinding.sViewsWithIds.put(R.id.time, 6);
        ActivityOptometryServiceItemBinding.sViewsWithIds.put(R.id.yanguangshi, 7);
        ActivityOptometryServiceItemBinding.sViewsWithIds.put(R.id.coupone, 8);
        ActivityOptometryServiceItemBinding.sViewsWithIds.put(R.id.service_p, 9);
        ActivityOptometryServiceItemBinding.sViewsWithIds.put(R.id.youhui_p, 10);
    }

    public ActivityOptometryServiceItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Both listeners are created before invalidateAll runs, so they already exist when the
        // first executeBindings attaches them.
        this.nicknameEditandroidTextAttrChanged = (InverseBindingListener) new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString((TextView) ActivityOptometryServiceItemBinding.this.nicknameEdit);
                final CurrencyData currency = ActivityOptometryServiceItemBinding.this.currency;
                boolean hasCurrency = false;
                if (currency != null) {
                    hasCurrency = true;
                }
                if (hasCurrency) {
                    // Writes the public field directly and raises no change notification, so
                    // typing does not cause another binding pass.
                    currency.nickname = textString;
                }
            }
        };
        this.cellphoneEditandroidTextAttrChanged = (InverseBindingListener) new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString((TextView) ActivityOptometryServiceItemBinding.this.cellphoneEdit);
                final CurrencyData currency = ActivityOptometryServiceItemBinding.this.currency;
                boolean hasCurrency = false;
                if (currency != null) {
                    hasCurrency = true;
                }
                if (hasCurrency) {
                    // Same pattern as the nickname listener, but it targets the cellphone field.
                    currency.cellphone = textString;
                }
            }
        };
        this.dirtyFlags = -1L;
        // Size 11: index 0 is the root scroll view, indices 1 to 5 are the bound views (logo, shop
        // name, address, nickname, cellphone), and 6 to 10 are views mapped by id from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityOptometryServiceItemBinding.sIncludes, ActivityOptometryServiceItemBinding.sViewsWithIds);
        this.nicknameEdit = (FilterEditText) bindings[4];
        this.nicknameEdit.setTag((Object) null);
        this.couponText = (TextView) bindings[8];
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag((Object) null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag((Object) null);
        this.shopNameText = (TextView) bindings[2];
        this.shopNameText.setTag((Object) null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag((Object) null);
        this.serviceText = (TextView) bindings[9];
        this.cellphoneEdit = (FilterEditText) bindings[5];
        this.cellphoneEdit.setTag((Object) null);
        this.timeText = (TextView) bindings[6];
        this.yanguangshiText = (TextView) bindings[7];
        this.youhuiText = (TextView) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies every mask in executeBindings, so shop views, edit fields
            // and watchers are all handled.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 26 maps to setShop and id 7 to setCurrency, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        switch (variableId) {
            case 26: {
                this.setShop((ShopModel) variable);
                break;
            }
            case 7: {
                this.setCurrency((CurrencyData) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setShop(@Nullable final ShopModel shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The object is held by reference, so the inverse listeners change the same CurrencyData the
     * caller passed in.
     */
    public void setCurrency(@Nullable final CurrencyData currency) {
        this.currency = currency;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShopModel shop = this.shop;
        final CurrencyData currency = this.currency;
        String shop_name = null;
        String address = null;
        String logo_url = null;
        String cellphone = null;
        String nickname = null;
        // Example: setShop(s) alone leaves flags at 0x1. The test 0x5 & 0x1 passes and 0x6 & 0x1
        // fails, so only the shop fields are read and the edit texts keep whatever the user typed.
        if ((0x5L & dirtyFlags) != 0x0L && shop != null) {
            shop_name = shop.getShop_name();
            address = shop.getAddress();
            logo_url = shop.getLogo_url();
        }
        if ((0x6L & dirtyFlags) != 0x0L && currency != null) {
            cellphone = currency.cellphone;
            nickname = currency.nickname;
        }
        // Example: setCurrency(c) with c.nickname equal to "abc" gives flags 0x2, which passes
        // here and puts "abc" into nicknameEdit. A null currency writes null into both fields.
        if ((0x6L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.nicknameEdit, nickname);
            TextViewBindingAdapter.setText((TextView) this.cellphoneEdit, cellphone);
        }
        // Runs only when bit 0x4 is present, that is after invalidateAll, which the constructor
        // calls. Bits set by the setters alone never reach this block.
        if ((0x4L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nicknameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cellphoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.cellphoneEditandroidTextAttrChanged);
        }
        if ((0x5L & dirtyFlags) != 0x0L) {
            // Both drawable arguments are loaded from the same icon_default resource before the
            // logo url is handed to ImageBindingUtil.
            final Drawable draw1 = this.getDrawableFromResource(this.logoImage, hc.ttsl.R.drawable.icon_default);
            final Drawable draw2 = this.getDrawableFromResource(this.logoImage, hc.ttsl.R.drawable.icon_default);
            ImageBindingUtil.loadImage(this.logoImage, logo_url, draw2, draw1);
            TextViewBindingAdapter.setText((TextView) this.shopNameText, shop_name);
            TextViewBindingAdapter.setText((TextView) this.addressText, address);
        }
    }

    @NonNull
    public static ActivityOptometryServiceItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws a RuntimeException.
        if ("layout/activity_optometry_service_item_0".equals(view.getTag())) {
            return new ActivityOptometryServiceItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
