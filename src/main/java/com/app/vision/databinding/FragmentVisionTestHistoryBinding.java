/*
 * Binds the fragment_vision_test_history layout: the root layout is found by its binding tag and
 * kept private, while the state layout, recycler view, empty layout and action text are found by
 * id and exposed. Like the other bindings in this package with no variables, it only sets and
 * clears a single dirty bit.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class FragmentVisionTestHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLinearLayout emptyLayout;
    /**
     * Private because it is only needed to clear the root's binding tag.
     */
    private final AutoLinearLayout rootLayout;
    public final LRecyclerView recyclerView;
    public final TextView actionText;
    public final StateLayout stateLayout;

    private long dirtyFlags = -1L;

    static {
        // Comes from the imported hc.ttsl.R; the other three ids come from com.app.vision.R.
        sViewsWithIds.put(R.id.statelayout, 1);
        sViewsWithIds.put(com.app.vision.R.id.recyclerview, 2);
        sViewsWithIds.put(com.app.vision.R.id.layout_empty, 3);
        // vision_bt takes slot 4, which becomes actionText.
        sViewsWithIds.put(com.app.vision.R.id.vision_bt, 4);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static FragmentVisionTestHistoryBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag does not match ends in a RuntimeException.
        if (!"layout/fragment_vision_test_history_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionTestHistoryBinding(bindingComponent, root);
        }
    }

    public FragmentVisionTestHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 for the root and 1 to 4 for the ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLayout = (AutoLinearLayout) bindings[3];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[2];
        this.stateLayout = (StateLayout) bindings[1];
        this.actionText = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables are bound.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag so that hasPendingBindings returns false; no views change.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
