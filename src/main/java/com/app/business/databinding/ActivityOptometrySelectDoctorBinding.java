/*
 * Gives typed access to the three views of one layout: a title bar, a FrameLayout container and
 * the root. There are no variables, so a binding pass only clears the dirty flag. bind accepts a
 * view only if its tag names this layout.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.app.business.R;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOptometrySelectDoctorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final AutoLinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container's id comes from hc.ttsl.R while the title bar's comes from
        // com.app.business.R; they map to indices 1 and 2.
        ActivityOptometrySelectDoctorBinding.sViewsWithIds.put(R.id.customTitlebar, 1);
        ActivityOptometrySelectDoctorBinding.sViewsWithIds.put(hc.ttsl.R.id.fragment, 2);
    }

    public ActivityOptometrySelectDoctorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array size 3 covers the root at index 0 plus the two views mapped by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityOptometrySelectDoctorBinding.sIncludes, ActivityOptometrySelectDoctorBinding.sViewsWithIds);
        this.titleBar = (CustomTitleBar) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // The root's tag was needed only to find it during mapBindings, so it is cleared
        // afterwards.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables are declared, so every id returns false.
        final boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock is the whole pass; no view is touched.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOptometrySelectDoctorBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws a RuntimeException.
        if ("layout/activity_optometry_select_doctor_0".equals(view.getTag())) {
            return new ActivityOptometrySelectDoctorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
