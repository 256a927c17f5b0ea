/*
 * Holds typed references to the views of the search filter layout: two multiline radio groups,
 * five radio buttons, a container and two buttons, all looked up once in the constructor. The
 * layout has no variables, so setVariable rejects every id and executeBindings has nothing to
 * write; it only clears the pending flag that the constructor's invalidateAll set. Instances come
 * from bind, which first checks the root view's tag.
 */
package com.app.business.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.business.R;

public class FragmentSearchFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so these ten entries fill slots 1 to 10, and the constructor asks for 11 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_youhui, 1);
        sViewsWithIds.put(R.id.radiobutton1, 2);
        sViewsWithIds.put(R.id.filter_more, 3);
        sViewsWithIds.put(R.id.radioButton2, 4);
        sViewsWithIds.put(R.id.radioButton3, 5);
        sViewsWithIds.put(R.id.radioButton4, 6);
        sViewsWithIds.put(R.id.radioButton5, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.filter_chongz, 9);
        sViewsWithIds.put(R.id.filter_ok, 10);
    }

    // views
    public final android.widget.Button filterChongz;
    public final com.lib.framework.view.MultilineRadioGroup secondGroup;
    public final android.widget.Button filterOk;
    public final com.lib.framework.view.MultilineRadioGroup firstGroup;
    public final com.zhy.autolayout.AutoLinearLayout llContainer;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioButton radioButton3;
    public final android.widget.RadioButton radioButton4;
    public final android.widget.RadioButton radioButton5;
    public final android.widget.RadioButton radioButton1;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the value to 0x1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;


    public FragmentSearchFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.filterChongz = (android.widget.Button) bindings[9];
        this.secondGroup = (com.lib.framework.view.MultilineRadioGroup) bindings[3];
        this.filterOk = (android.widget.Button) bindings[10];
        this.firstGroup = (com.lib.framework.view.MultilineRadioGroup) bindings[1];
        this.llContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared here; every other view is found by id through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.radioButton2 = (android.widget.RadioButton) bindings[4];
        this.radioButton3 = (android.widget.RadioButton) bindings[5];
        this.radioButton4 = (android.widget.RadioButton) bindings[6];
        this.radioButton5 = (android.widget.RadioButton) bindings[7];
        this.radioButton1 = (android.widget.RadioButton) bindings[2];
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
            // Any nonzero flag counts as pending, so this returns true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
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

    public static FragmentSearchFilterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag is also rejected, with a
        // RuntimeException rather than a NullPointerException, and the message shows the tag that
        // was found.
        if (!"layout/fragment_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchFilterBinding(bindingComponent, view);
    }
}
