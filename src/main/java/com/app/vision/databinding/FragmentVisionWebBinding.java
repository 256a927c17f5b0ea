/*
 * Binds the fragment_vision_web layout, exposing its frame container (found by binding tag) and
 * its BaseWebView (found by id). It has no binding variables, so invalidateAll sets one dirty bit
 * and executeBindings only clears it.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;
import com.lib.framework.base.BaseWebView;
import com.zhy.autolayout.AutoFrameLayout;

public class FragmentVisionWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoFrameLayout webContainer;
    public final BaseWebView webView;

    private long dirtyFlags = -1L;

    static {
        // Slot 1 must agree with the BaseWebView cast in the constructor.
        sViewsWithIds.put(R.id.vision_document_webview, 1);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static FragmentVisionWebBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag does not match ends in a RuntimeException.
        if (!"layout/fragment_vision_web_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionWebBinding(bindingComponent, root);
        }
    }

    public FragmentVisionWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the tagged root container and 1 is the web view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.webContainer = (AutoFrameLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.webContainer.setTag(null);
        this.webView = (BaseWebView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit that marks a pass as pending.
            this.dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is changed.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
