/*
 * Wraps a QR-scanning screen whose root frame layout holds a title bar and a plain frame
 * container. The constructor maps three views, the root plus two found by id, clears the root's
 * lookup tag and schedules one rebind. No data is bound, so executeBindings only clears the dirty
 * flags and setVariable rejects every id.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;

import hc.ttsl.app.home.R;

public class ActivityScanQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoFrameLayout flMyContainer;
    public final CustomTitleBar customTitleBar;
    public final FrameLayout frameContainer;
    private long mDirtyFlags = -1L;

    static {
        // The view with id fl_my_container lands in slot 1, which the constructor exposes as
        // frameContainer; flMyContainer is the root from slot 0.
        sViewsWithIds.put(R.id.fl_my_container, 1);
        sViewsWithIds.put(R.id.customTitleBar, 2);
    }

    public ActivityScanQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root is exposed as a public field here, and its lookup tag is cleared once the
        // reference is held.
        this.flMyContainer = (AutoFrameLayout) bindings[0];
        this.flMyContainer.setTag(null);
        this.customTitleBar = (CustomTitleBar) bindings[2];
        this.frameContainer = (FrameLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so the result is false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityScanQrCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise this throws before the constructor's casts
        // run.
        if (!"layout/activity_scan_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityScanQrCodeBinding(bindingComponent, view);
        }
    }
}
