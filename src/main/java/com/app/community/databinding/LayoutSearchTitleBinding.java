/*
 * Exposes the views of a search title bar as typed fields: a left button, a search field with its
 * icon, a cancel frame and a divider. Nothing is bound from data. The constructor maps the root
 * into 7 slots and casts each one by the ID table, and bind() verifies the root's layout tag
 * first. The flag methods only satisfy the base class: invalidateAll marks bit 0x1, and
 * executeBindings clears it and applies nothing.
 */
package com.app.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;

public class LayoutSearchTitleBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers here must match the constructor's casts. For example, slot 5
        // (R.id.cancel) becomes cancelButton and slot 4 (R.id.textView5) becomes searchIcon.
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.search_edit_content, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        // R.id.fl fills slot 1 as searchButton, and R.id.view fills slot 6 as divider, which is
        // cast to a plain View.
        sViewsWithIds.put(R.id.view, 6);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.zhy.autolayout.AutoFrameLayout cancelButton;
    public final android.widget.FrameLayout searchButton;
    public final TextView leftButton;
    public final com.zhy.autolayout.AutoLinearLayout searchLayout;
    public final EditText searchEdit;
    public final ImageView searchIcon;
    public final View divider;

    public LayoutSearchTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelButton = (com.zhy.autolayout.AutoFrameLayout) bindings[5];
        this.searchButton = (android.widget.FrameLayout) bindings[1];
        this.leftButton = (TextView) bindings[2];
        this.searchLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the root's tag leaves getTag() null on it, so the layout marker is gone once
        // the binding exists.
        this.searchLayout.setTag(null);
        this.searchEdit = (EditText) bindings[3];
        this.searchIcon = (ImageView) bindings[4];
        this.divider = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variable IDs, so every call reports false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutSearchTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws before any child is cast, and the message names the
        // tag that was actually found.
        if (!"layout/layout_search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
