/*
 * Gives typed access to a relative layout holding an image, two text views and a plain divider
 * view, each found by its layout id. The layout declares no variables or expressions, so
 * setVariable refuses every id and executeBindings only resets the dirty bits. All content is left
 * to callers, who reach the views through the public fields.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;

public class LayoutCaseTishiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four layout ids map to slots 1 to 4 of the bindings array. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.case_tishi_updata, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.case_tishi_id, 4);
    }
    // views
    public final TextView idText;
    public final TextView updateText;
    public final ImageView imageView;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final View dividerView;

    // runtime flags for controlling what properties need to be updated
    private long dirtyFlags = -1;

    public LayoutCaseTishiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 5 covers the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idText = (TextView) bindings[4];
        this.updateText = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses. Nothing but invalidateAll ever sets it.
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
        // With no variables declared, every id is refused and the caller gets false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing reads the copied bits because there are no expressions. Clearing them is what
        // makes hasPendingBindings return false after the pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static LayoutCaseTishiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws.
        if (!"layout/layout_case_tishi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCaseTishiBinding(bindingComponent, view);
    }
}
