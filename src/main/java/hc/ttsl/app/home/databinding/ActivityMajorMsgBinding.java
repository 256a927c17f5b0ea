/*
 * Binds a screen with a list inside a state layout under a title bar, resolving those three views
 * and the root by id in one pass at construction. It has no data variables, so setVariable always
 * returns false, onFieldChange ignores changes, and executeBindings does nothing beyond clearing
 * the flag that invalidateAll sets. Callers obtain it through bind, which checks the root's tag.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityMajorMsgBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Index per id: title bar 1, state layout 2, list 3; the constructor's casts read the same
        // indexes, so changing one means changing both.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customTitleBar, 1);
        viewsWithIds.put(R.id.statelayout, 2);
        viewsWithIds.put(R.id.lrecyclerview, 3);
    }

    public final CustomTitleBar titleBar;

    public final LRecyclerView recyclerView;

    private final AutoLinearLayout rootLayout;

    public final StateLayout stateLayout;

    private long mDirtyFlags = -1;

    public ActivityMajorMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 4 leaves slot 0 for the root and 1 to 3 for the mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        titleBar = (CustomTitleBar) bindings[1];
        recyclerView = (LRecyclerView) bindings[3];
        rootLayout = (AutoLinearLayout) bindings[0];
        // The root's layout tag is cleared after bind has validated it.
        rootLayout.setTag(null);
        stateLayout = (StateLayout) bindings[2];

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so none is accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout has no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMajorMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_major_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMajorMsgBinding(bindingComponent, view);
    }
}
