/*
 * Holds typed references to the title bar and text view of a QR-code result screen, found once
 * when the binding is built. The constructor asks mapBindings to fill a three-slot array using the
 * id table, then calls invalidateAll, which marks the binding dirty and schedules a rebind. No
 * variables are bound, so executeBindings only clears the flag. Callers create instances through
 * bind, which checks the root's layout tag first.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityQrCodeResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root,
     * which is located by its tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitlebar;
    public final TextView text;
    private final AutoLinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1; any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public ActivityQrCodeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.customTitlebar = (CustomTitleBar) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Once the reference is held, the tag that marked the root for mapBindings is no longer
        // needed, so it is cleared.
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[2];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing under the lock is what makes hasPendingBindings return false after
        // a pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityQrCodeResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout: a mismatched or null tag throws here,
        // before any cast in the constructor can fail.
        if (!"layout/activity_qr_code_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityQrCodeResultBinding(bindingComponent, view);
        }
    }
}
