/*
 * Resolves a layout of four FilterEditText inputs inside an AutoLinearLayout root and exposes them
 * as public fields for callers to read and fill. No variables are declared, so a binding pass only
 * clears the dirty flags and writes nothing to the inputs.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;
import com.lib.view.edittext.FilterEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class ViewCaseMedicalRecords1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The same object as rootLayout (both come from slot 0), typed as a plain View for public
     * access.
     */
    public final View rootView;
    public final FilterEditText edit1;
    public final FilterEditText edit2;
    public final FilterEditText edit3;
    public final FilterEditText edit4;
    private final AutoLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root and slots 1 to 4 are the inputs found through sViewsWithIds. Only the
     * root's tag is cleared.
     */
    public ViewCaseMedicalRecords1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit1 = ((FilterEditText) bindings[1]);
        this.edit2 = ((FilterEditText) bindings[2]);
        this.edit3 = ((FilterEditText) bindings[3]);
        this.edit4 = ((FilterEditText) bindings[4]);
        this.rootLayout = ((AutoLinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rootView = ((View) bindings[0]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, the only bit used, so hasPendingBindings reports true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags set by invalidateAll, which ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts only a root tagged with this layout's marker string; any other tag, including null,
     * throws a RuntimeException.
     */
    public static ViewCaseMedicalRecords1Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_case_medical_records_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCaseMedicalRecords1Binding(bindingComponent, view);
    }

    static {
        // Each input id maps to the slot its field is cast from; for example, ed3 goes to slot 3
        // and becomes edit3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed1, 1);
        sViewsWithIds.put(R.id.ed2, 2);
        sViewsWithIds.put(R.id.ed3, 3);
        sViewsWithIds.put(R.id.ed4, 4);
    }
}
