/*
 * Exposes the title bar, state layout and recycler view of a recommender list screen so the owning
 * code can drive them directly. The constructor collects four views through mapBindings using the
 * id table, clears the root's lookup tag and calls invalidateAll to schedule a first pass. The
 * layout declares no variables: setVariable rejects every id, and executeBindings only resets the
 * dirty flags, so hasPendingBindings turns false after that pass.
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

public class ActivityRecommenderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitleBar;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    private final AutoLinearLayout rootLayout;
    /**
     * Starts at -1 until invalidateAll sets it to 1; any non-zero value is reported as a pending
     * binding.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.customTitleBar, 1);
        // The view with id statelayout fills slot 2 and recyclerview fills slot 3; the constructor
        // reads them by those indices.
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    public ActivityRecommenderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.customTitleBar = (CustomTitleBar) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[3];
        this.stateLayout = (StateLayout) bindings[2];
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
        // Returns false for every id, so a caller has to check the result rather than assume the
        // value was stored.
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

    public static ActivityRecommenderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor; a wrong or missing tag throws
        // instead.
        if (!"layout/activity_recommender_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRecommenderListBinding(bindingComponent, view);
        }
    }
}
