/*
 * Holds references to a voice row's root layout and two text views, located by id, and accepts a
 * YuYingModel under variable id 44. setModel only stores the model and executeBindings only clears
 * the dirty mask, so no view is written from the model. bind checks the root tag before
 * constructing.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lib.framework.bean.YuYingModel;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemYuyingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the view ids image_yuying and lenght to slots 1 and 2 so mapBindings can find them
        // by id; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_yuying, 1);
        sViewsWithIds.put(R.id.lenght, 2);
    }
    // variables
    private YuYingModel model;
    
    /**
     * Set to -1 at first, then to 0x2 by invalidateAll; executeBindings resets it to 0, which is
     * the only way hasPendingBindings can become false.
     */
    private long dirtyFlags = -1;
    public final TextView imageYuying;
    public final TextView lengthText;
    public final AutoLinearLayout rootLayout;
    
    public ItemYuyingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageYuying = (TextView) bindings[1];
        this.lengthText = (TextView) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 44 is the model's variable id; any other id returns false.
        if (44 == variableId) {
            setModel((YuYingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(YuYingModel Model) {
        this.model = Model;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock is all this pass does; it clears pending
        // state without touching the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemYuyingBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/item_yuying_0" is accepted; any other tag throws a
        // RuntimeException that includes the tag.
        if (!"layout/item_yuying_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYuyingBinding(bindingComponent, view);
    }
}
