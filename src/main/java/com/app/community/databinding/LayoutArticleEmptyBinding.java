/*
 * Binds a layout whose single mapped view is a root AutoLinearLayout and which has no variables.
 * setVariable rejects every id, and executeBindings only clears the dirty mask. The binding's role
 * is to check the root tag, map the root view and meet the ViewDataBinding contract.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutArticleEmptyBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts at -1, is set to 0x1 by invalidateAll, and returns to 0 after executeBindings; it is
     * the only state hasPendingBindings reports on.
     */
    private long dirtyFlags = -1;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    
    public LayoutArticleEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root view, whose tag is cleared next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // There are no variables here, so every id, whatever its value, returns false.
            variableSet = false;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static LayoutArticleEmptyBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/layout_article_empty_0" is accepted; any other tag throws a
        // RuntimeException that includes the tag.
        if (!"layout/layout_article_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutArticleEmptyBinding(bindingComponent, view);
    }
}
