/*
 * Binds a layout with a plain LinearLayout root holding a loading frame, an LVCircularRing and a
 * message text view. The constructor fetches the four views in one mapBindings walk and stores the
 * binding on the root. The layout declares no variables, so executeBindings only clears the dirty
 * flag set by invalidateAll or by the initial -1. bind checks the root tag first.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;

public class ActivityDoctorPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps three ids to slots 1 to 3; a view with no entry here and no binding tag is not returned
     * by mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.loading_layout, 1);
        viewsWithIds.put(R.id.lvcircularRingloinga, 2);
        viewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    public final android.widget.FrameLayout loadingLayout;
    public final com.pribevia.statelayout.LVCircularRing loadingRing;
    /**
     * The root is the only view whose tag is cleared, so setRootTag can store this binding on it.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView messageText;

    private long dirtyFlags = -1L;

    public ActivityDoctorPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.loadingLayout = (android.widget.FrameLayout) bindings[1];
        this.loadingRing = (com.pribevia.statelayout.LVCircularRing) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always false, because this layout has no variables to accept.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads the flags under the lock and resets them to 0, which is all a pass does here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityDoctorPayBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_doctor_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorPayBinding(bindingComponent, view);
    }
}
