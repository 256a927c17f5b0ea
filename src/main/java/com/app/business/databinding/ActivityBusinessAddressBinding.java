/*
 * Wraps the inflated address layout, a radio group with three radio buttons and a map view, as
 * final fields found once through a static id-to-slot table. The constructor fills the fields,
 * tags the root and marks everything dirty; after that the activity can be set through setVariable
 * or setActivity. The dirty flags are read and written under the object's lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;
import com.app.business.ui.BusinessAdressActivity;

public class ActivityBusinessAddressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index in the array mapBindings returns; slot 0 is taken by the
        // root, so ids start at 1, e.g. address_group lands in slot 1 and becomes addressGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_group, 1);
        sViewsWithIds.put(hc.ttsl.R.id.address_bus, 2);
        sViewsWithIds.put(hc.ttsl.R.id.address_tex, 3);
        sViewsWithIds.put(hc.ttsl.R.id.address_person, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
    }
    // views
    @NonNull
    public final android.widget.RadioButton busButton;
    @NonNull
    public final android.widget.RadioGroup addressGroup;
    @NonNull
    public final android.widget.RadioButton personButton;
    @NonNull
    public final android.widget.RadioButton texButton;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private BusinessAdressActivity mActivity;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public ActivityBusinessAddressBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.busButton = (android.widget.RadioButton) bindings[2];
        this.addressGroup = (android.widget.RadioGroup) bindings[1];
        this.personButton = (android.widget.RadioButton) bindings[4];
        this.texButton = (android.widget.RadioButton) bindings[3];
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the plain tag left on the root layout after lookup; setRootTag then links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so any earlier bits are
                // dropped.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Id 2 selects the activity; the cast throws ClassCastException for any other
                // type, and unknown ids return false so callers can tell nothing was set.
                case 2 :
                    setActivity((BusinessAdressActivity) variable);
                    break;
        default:
            variableSet = false;
                }

        return variableSet;
    }

    public void setActivity(@Nullable BusinessAdressActivity Activity) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock is what makes hasPendingBindings return
            // false afterwards; no view here takes a bound value, so nothing else runs.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessAddressBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // The root must carry the tag of this exact layout, else the RuntimeException names the
        // tag it found.
        if (!"layout/activity_business_address_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessAddressBinding(component, root);
    }
}
