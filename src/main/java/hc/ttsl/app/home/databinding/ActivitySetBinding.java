/*
 * Exposes the rows and title bar of a settings screen: three SimpleListView entries, a frame
 * layout and the root, all as public fields. mapBindings fills six slots, five of them by id
 * through the static table, and the root by its tag. Nothing is bound from variables, so after the
 * constructor's invalidateAll the only pass just clears the dirty flags.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.lib.view.view.SimpleListView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivitySetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SimpleListView feedback;
    public final SimpleListView modifyPassword;
    public final SimpleListView pcUpdate;
    public final CustomTitleBar customTitlebar;
    public final AutoFrameLayout pcLayout;
    public final AutoLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The id R.id.set_totlebar fills slot 1, which the constructor exposes as customTitlebar.
        sViewsWithIds.put(R.id.set_totlebar, 1);
        sViewsWithIds.put(R.id.pc_update, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        // this id lives in the app's main R class, not the home module's
        sViewsWithIds.put(hc.ttsl.R.id.modify_password, 4);
        // PC_layout fills slot 5 and becomes pcLayout; each slot number has to match the
        // constructor's index.
        sViewsWithIds.put(R.id.PC_layout, 5);
    }

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.pcLayout = (AutoFrameLayout) bindings[5];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // The root's lookup tag is cleared, but the root stays reachable through the public
        // rootLayout field.
        this.rootLayout.setTag(null);
        this.feedback = (SimpleListView) bindings[3];
        this.modifyPassword = (SimpleListView) bindings[4];
        this.pcUpdate = (SimpleListView) bindings[2];
        this.customTitlebar = (CustomTitleBar) bindings[1];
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
        // No variables are declared here, so every id is rejected.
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

    public static ActivitySetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout throws here instead of failing on a cast later.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySetBinding(bindingComponent, view);
        }
    }
}
