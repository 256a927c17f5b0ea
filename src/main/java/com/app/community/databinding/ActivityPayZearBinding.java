/*
 * Holds typed references to this screen's loading frame, circular ring and message text under a
 * linear root. It has no variables, so a bind pass does nothing but clear the dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.community.R;
import com.pribevia.statelayout.LVCircularRing;

public class ActivityPayZearBinding extends ViewDataBinding {

    /**
     * No includes; the three views below are found by id, and the root by its tag.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.lvcircularRingloinga, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    public final FrameLayout loadingLayout;
    public final LVCircularRing loadingRing;
    public final TextView messageText;
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor calls invalidateAll, which leaves only 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityPayZearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.loadingLayout = (FrameLayout) bindings[1];
        this.loadingRing = (LVCircularRing) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping lets setRootTag put this binding there.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full refresh, and nothing reads it.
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
        boolean variableSet = false;
            // No variables are declared, so each id is refused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the complete pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityPayZearBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, or with a null tag, is rejected with a RuntimeException.
        if (!"layout/activity_pay_zear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayZearBinding(bindingComponent, view);
    }

}
