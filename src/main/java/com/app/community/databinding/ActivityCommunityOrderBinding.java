/*
 * Binds the order and payment screen. The constructor maps, in one pass over the inflated layout,
 * the title bar, the price and order texts, the two payment options with their icons, labels and
 * check boxes, and the pay button. All of these fields are public, so the owning screen wires up
 * checks and clicks itself. The layout has no variables, so setVariable always returns false and
 * executeBindings only clears the dirty flag. bind rejects a view whose tag is not this layout's
 * tag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;

public class ActivityCommunityOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ten view ids to slots 1 to 10; slot 0 is kept for the root layout, the only view whose
     * tag the constructor clears.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.customTitlebar, 1);
        viewsWithIds.put(R.id.jiage, 2);
        viewsWithIds.put(R.id.order, 3);
        viewsWithIds.put(R.id.image2, 4);
        viewsWithIds.put(R.id.zhifubao, 5);
        viewsWithIds.put(R.id.cb_zhifubao, 6);
        viewsWithIds.put(R.id.image3, 7);
        viewsWithIds.put(R.id.weixin, 8);
        viewsWithIds.put(R.id.cb_weixin, 9);
        viewsWithIds.put(R.id.but_login, 10);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView payButton;
    public final android.widget.CheckBox wechatCheckBox;
    public final android.widget.CheckBox alipayCheckBox;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.widget.ImageView zhifubaoIcon;
    public final android.widget.ImageView weixinIcon;
    public final android.widget.TextView paymentText;
    public final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView orderText;
    public final android.widget.TextView weixinText;
    public final android.widget.TextView zhifubaoText;

    private long dirtyFlags = -1L;

    public ActivityCommunityOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 11 covers slots 0 to 10; each cast below expects its slot to hold the view type
        // its id has in the layout, and a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[10];
        this.wechatCheckBox = (android.widget.CheckBox) bindings[9];
        this.alipayCheckBox = (android.widget.CheckBox) bindings[6];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.zhifubaoIcon = (android.widget.ImageView) bindings[4];
        this.weixinIcon = (android.widget.ImageView) bindings[7];
        this.paymentText = (android.widget.TextView) bindings[2];
        this.orderText = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[3];
        this.weixinText = (android.widget.TextView) bindings[8];
        this.zhifubaoText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that only serves to make hasPendingBindings return true until the
                // next executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data here, so the copied flags go unused; the reset is what makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityCommunityOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_community_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityOrderBinding(bindingComponent, view);
    }
}
