/*
 * Binds the cancellation reason layout and has no data variables. It holds the title bar, the
 * multi-line radio group with its six buttons, six reason labels and an edit box, so screen code
 * can read the chosen reason and the typed text from them. A rebind pass only resets the dirty
 * flags, and bind refuses a root tagged for another layout.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;

/**
 * Binds the cancellation reason layout: the radio group of reasons with their labels and the free-
 * text box.
 */
public class ActivityOptometryCancelServiceReasonBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six radio buttons carry their own view ids rather than binding tags, so this map
        // places them into slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_radiobutton1, 3);
        sViewsWithIds.put(R.id.cancel_radiobutton2, 4);
        sViewsWithIds.put(R.id.cancel_radiobutton3, 5);
        sViewsWithIds.put(R.id.cancel_radiobutton4, 6);
        sViewsWithIds.put(R.id.cancel_radiobutton5, 7);
        sViewsWithIds.put(R.id.cancel_radiobutton6, 8);
    }
    // views
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton1;
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton2;
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton3;
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton4;
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton5;
    @NonNull
    public final android.widget.RadioButton cancelRadiobutton6;
    @NonNull
    public final android.widget.EditText reasonEdit;
    @NonNull
    public final com.lib.framework.view.MultilineRadioGroup reasonGroup;
    @NonNull
    public final android.widget.TextView reasonText1;
    @NonNull
    public final android.widget.TextView reasonText2;
    @NonNull
    public final android.widget.TextView reasonText3;
    @NonNull
    public final android.widget.TextView reasonText4;
    @NonNull
    public final android.widget.TextView reasonText5;
    @NonNull
    public final android.widget.TextView reasonText6;
    @NonNull
    public final com.lib.view.CustomTitleBar titleBar;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityOptometryCancelServiceReasonBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 root, 1 title bar, 2 radio group, 3 to 8 buttons, 9 to 14 labels, 15
        // edit box. Slot numbers differ from the field order, so match each cast to its index and
        // not to the field list.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found by id have no binding tag, so unlike the tagged views below they are never
        // passed to setTag(null) and keep whatever tag they already have.
        this.cancelRadiobutton1 = (android.widget.RadioButton) bindings[3];
        this.cancelRadiobutton2 = (android.widget.RadioButton) bindings[4];
        this.cancelRadiobutton3 = (android.widget.RadioButton) bindings[5];
        this.cancelRadiobutton4 = (android.widget.RadioButton) bindings[6];
        this.cancelRadiobutton5 = (android.widget.RadioButton) bindings[7];
        this.cancelRadiobutton6 = (android.widget.RadioButton) bindings[8];
        this.reasonEdit = (android.widget.EditText) bindings[15];
        this.reasonEdit.setTag(null);
        // The group's tag is cleared while its buttons' tags are not, because only the group was
        // found by tag.
        this.reasonGroup = (com.lib.framework.view.MultilineRadioGroup) bindings[2];
        this.reasonGroup.setTag(null);
        this.reasonText1 = (android.widget.TextView) bindings[9];
        this.reasonText1.setTag(null);
        this.reasonText2 = (android.widget.TextView) bindings[10];
        this.reasonText2.setTag(null);
        this.reasonText3 = (android.widget.TextView) bindings[11];
        this.reasonText3.setTag(null);
        this.reasonText4 = (android.widget.TextView) bindings[12];
        this.reasonText4.setTag(null);
        this.reasonText5 = (android.widget.TextView) bindings[13];
        this.reasonText5.setTag(null);
        this.reasonText6 = (android.widget.TextView) bindings[14];
        this.reasonText6.setTag(null);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single "rebind everything" bit replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the start value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, and no view is updated after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOptometryCancelServiceReasonBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // A root carrying another layout's tag throws here before any of the sixteen casts runs.
        if (!"layout/activity_optometry_cancel_service_reason_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityOptometryCancelServiceReasonBinding(component, root);
    }
}
