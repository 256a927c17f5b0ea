/*
 * Holds typed references to the views of the reply-evaluate layout so callers can read and wire
 * them directly; no data variables or expressions are bound. The static table gives each view ID a
 * slot, the constructor casts each slot of the mapped array to its field, and bind() first checks
 * that the root carries the expected layout tag. The dirty-flag methods only keep the base class's
 * rebind cycle consistent: invalidateAll sets one bit, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.app.community.databinding;

import android.view.View;

import com.app.community.R;

public class LayoutReplyEvaluateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the IDs below fill slots 1 to 11, which is why mapBindings is sized
     * 12. Slot 1 (R.id.mall_dengji) is cast to rating and slot 10 (R.id.checkbox) to checkBox, so
     * renumbering a slot here must be mirrored in the constructor's casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mall_dengji, 1);
        sViewsWithIds.put(R.id.checkbox1, 2);
        sViewsWithIds.put(R.id.checkbox2, 3);
        sViewsWithIds.put(R.id.checkbox3, 4);
        sViewsWithIds.put(R.id.checkbox4, 5);
        sViewsWithIds.put(R.id.checkbox5, 6);
        sViewsWithIds.put(R.id.checkbox6, 7);
        sViewsWithIds.put(R.id.checkbox7, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tijiao, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.CheckBox checkBox1;
    public final android.widget.CheckBox checkBox2;
    public final android.widget.CheckBox checkBox3;
    public final android.widget.CheckBox checkBox4;
    public final android.widget.CheckBox checkBox5;
    public final android.widget.CheckBox checkBox6;
    public final android.widget.CheckBox checkBox7;
    public final com.lib.view.edittext.FilterEditText content;
    public final com.lib.view.RatingBarByNet rating;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.Button submitButton;

    public LayoutReplyEvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[10];
        this.checkBox1 = (android.widget.CheckBox) bindings[2];
        this.checkBox2 = (android.widget.CheckBox) bindings[3];
        this.checkBox3 = (android.widget.CheckBox) bindings[4];
        this.checkBox4 = (android.widget.CheckBox) bindings[5];
        this.checkBox5 = (android.widget.CheckBox) bindings[6];
        this.checkBox6 = (android.widget.CheckBox) bindings[7];
        this.checkBox7 = (android.widget.CheckBox) bindings[8];
        this.content = (com.lib.view.edittext.FilterEditText) bindings[9];
        this.rating = (com.lib.view.RatingBarByNet) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // After mapping, the root's tag is set to null, so a later getTag() on it returns null
        // rather than the layout marker string.
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[11];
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
        boolean variableSet = false;
            // Always false: this layout declares no variables, so every ID is reported as not
            // handled.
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
            // Reading and zeroing the flags under the lock makes hasPendingBindings false
            // afterwards; there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutReplyEvaluateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a root inflated from
        // a different layout, before the constructor casts its children.
        if (!"layout/layout_reply_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReplyEvaluateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
