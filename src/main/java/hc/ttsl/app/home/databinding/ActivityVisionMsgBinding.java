/*
 * Holds only the title bar of a vision-message screen, with the root kept private. mapBindings
 * fills two slots: the root at 0 and the title bar at 1 via the id table. The constructor then
 * clears the root's lookup tag and calls invalidateAll. With no variables, setVariable rejects
 * every id and executeBindings only clears the flags that call set.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityVisionMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitlebar;
    private final AutoLinearLayout rootLayout;
    /**
     * Starts at -1 until invalidateAll sets it to 1; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.customTitlebar, 1);
    }

    public ActivityVisionMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.customTitlebar = (CustomTitleBar) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns false for any id, because the layout declares no variables.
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

    public static ActivityVisionMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including an untagged one.
        if (!"layout/activity_vision_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityVisionMsgBinding(bindingComponent, view);
        }
    }
}
