/*
 * Gives typed access to the web screen's title bar and BaseWebView. It declares no binding
 * variables, so it only captures views and never writes to them. The constructor maps three slots,
 * clears the root's binding tag and requests one rebind; that rebind only clears the dirty flag.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.framework.base.BaseWebView;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final BaseWebView webView;
    public final CustomTitleBar titleBar;
    private final AutoLinearLayout rootLayout;
    /**
     * The single bit 0x1 means a rebind is pending. Starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout; slots 1 and 2 are filled from sViewsWithIds.
        final Object[] bindings = ActivityWebBinding.mapBindings(bindingComponent, root, 3, ActivityWebBinding.sIncludes, ActivityWebBinding.sViewsWithIds);
        this.webView = (BaseWebView) bindings[2];
        this.titleBar = (CustomTitleBar) bindings[1];
        (this.rootLayout = (AutoLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no variable bit to keep, so a full invalidate is just bit 0x1.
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
    public boolean setVariable(final int variableId, final Object variable) {
        // There are no variables, so every id is rejected and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared and nothing is bound, so this pass only ends the pending state.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityWebBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's tag, for example a view inflated from
        // another layout.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // customTitleBar goes to slot 1 and basewebview to slot 2; the constructor casts those
        // slots to the field types.
        ActivityWebBinding.sViewsWithIds.put(R.id.customTitleBar, 1);
        ActivityWebBinding.sViewsWithIds.put(R.id.basewebview, 2);
    }
}
