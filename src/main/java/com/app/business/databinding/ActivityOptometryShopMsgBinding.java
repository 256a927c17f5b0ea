/*
 * Binds a ShopModel to a layout that contains an included item layout. The shop's address and
 * cellphone go into two texts here, and the whole shop is passed to the included
 * ItemSearchResultBusiness3Binding. The included binding is observed as local field 0, so changes
 * it reports come back through onFieldChange and mark this binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the included binding, so both layouts are
 * invalidated, checked and bound together in one pass.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.pribevia.statelayout.StateLayout;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOptometryShopMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoLinearLayout addressLayout;
    @NonNull
    public final AutoLinearLayout phoneLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final AutoLinearLayout contentLayout;
    @NonNull
    public final CustomTitleBar titleBar;
    /**
     * Child binding for the included layout; it keeps its own views and dirty flags, but this
     * binding decides when it executes.
     */
    @NonNull
    public final ItemSearchResultBusiness3Binding includedItemBinding;
    @NonNull
    private final AutoFrameLayout contentFrame;
    @NonNull
    private final AutoFrameLayout footerFrame;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    public final StateLayout stateLayout;
    @Nullable
    private ShopModel shop;
    /**
     * Bits: 0x1 the included binding reported a change, 0x2 shop changed, 0x4 full invalidation;
     * executeBindings tests the mask 0x6.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at index 1 (footerFrame), and its binding takes index 4
        // of the mapped array; the IncludedLayouts size 11 matches the array size passed to
        // mapBindings.
        ActivityOptometryShopMsgBinding.sIncludes.setIncludes(1, new String[]{"item_search_result_business3"}, new int[]{4}, new int[]{R.layout.item_search_result_business3});
        sViewsWithIds = new SparseIntArray();
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.customTitlebar, 5);
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.statelayout, 6);
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.business_InfoAdress, 7);
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.business_InfoPhone, 8);
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.content_ll, 9);
        ActivityOptometryShopMsgBinding.sViewsWithIds.put(R.id.but_login, 10);
    }

    public ActivityOptometryShopMsgBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observed local field, which onFieldChange receives as localFieldId 0
        // for the included binding.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityOptometryShopMsgBinding.sIncludes, ActivityOptometryShopMsgBinding.sViewsWithIds);
        this.addressLayout = (AutoLinearLayout) bindings[7];
        this.phoneLayout = (AutoLinearLayout) bindings[8];
        this.loginButton = (TextView) bindings[10];
        this.contentLayout = (AutoLinearLayout) bindings[9];
        this.titleBar = (CustomTitleBar) bindings[5];
        this.includedItemBinding = (ItemSearchResultBusiness3Binding) bindings[4];
        // Marks the child as contained in this binding, so the child's rebind requests are
        // forwarded here and its pass runs through executeBindingsOn below.
        this.setContainedBinding((ViewDataBinding) this.includedItemBinding);
        this.contentFrame = (AutoFrameLayout) bindings[0];
        this.contentFrame.setTag((Object) null);
        this.footerFrame = (AutoFrameLayout) bindings[1];
        this.footerFrame.setTag((Object) null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag((Object) null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag((Object) null);
        this.stateLayout = (StateLayout) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The child is invalidated too, so its flags are set before this binding's pass, which
        // ends by executing it.
        this.includedItemBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child alone is enough to return true, because this binding's pass is
        // what runs the child.
        if (this.includedItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 34: {
                this.setShop((ShopModel) variable);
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
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return this.updateForIncludedChange((ItemSearchResultBusiness3Binding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids return false. executeBindings tests
     * only the mask 0x6, so bit 0x1 matters only in making a pass run, and that pass then executes
     * the child.
     */
    private boolean updateForIncludedChange(final ItemSearchResultBusiness3Binding includedBinding, final int includedModelId) {
        boolean varModel = false;
        switch (includedModelId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                varModel = true;
                return varModel;
            }
            default: {
                return varModel;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShopModel shop = this.shop;
        String cellphone = null;
        String address = null;
        // Example: setShop(s) gives flags 0x2, which passes 0x6, so s's cellphone and address are
        // read and s is handed to the child. A change reported only by the child gives 0x1, which
        // fails this test and leaves these texts unchanged.
        if ((0x6L & dirtyFlags) != 0x0L && shop != null) {
            cellphone = shop.getCellphone();
            address = shop.getAddress();
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.includedItemBinding.setShop(shop);
            TextViewBindingAdapter.setText((TextView) this.addressText, address);
            TextViewBindingAdapter.setText((TextView) this.phoneText, cellphone);
        }
        // Runs the child's pending bindings in the same pass, whether or not this binding's own
        // bits matched.
        this.executeBindingsOn((ViewDataBinding) this.includedItemBinding);
    }

    @NonNull
    public static ActivityOptometryShopMsgBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws a RuntimeException.
        if ("layout/activity_optometry_shop_msg_0".equals(view.getTag())) {
            return new ActivityOptometryShopMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
