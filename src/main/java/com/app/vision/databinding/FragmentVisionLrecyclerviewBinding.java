/*
 * Binds the fragment_vision_lrecyclerview layout, whose root is a StateLayout found by its binding
 * tag and whose four inner views are found by id and exposed as fields. No variables are bound, so
 * a pass does nothing but clear the dirty flag that invalidateAll sets.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.vision.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentVisionLrecyclerviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLinearLayout container;
    public final TextView submitButton;
    public final TextView retryText;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;

    private long dirtyFlags = -1L;

    static {
        // Each slot number here must match the cast in the constructor: recyclerview is 1, aa is 2
        // (container), chongx_cesi is 3 (retryText) and but_baoc is 4 (submitButton).
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.aa, 2);
        sViewsWithIds.put(R.id.chongx_cesi, 3);
        sViewsWithIds.put(R.id.but_baoc, 4);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static FragmentVisionLrecyclerviewBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's ends in a RuntimeException.
        if (!"layout/fragment_vision_lrecyclerview_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionLrecyclerviewBinding(bindingComponent, root);
        }
    }

    public FragmentVisionLrecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots; slot 0 is the StateLayout root, the only one located by tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (AutoLinearLayout) bindings[2];
        this.submitButton = (TextView) bindings[4];
        this.retryText = (TextView) bindings[3];
        this.recyclerView = (LRecyclerView) bindings[1];
        this.stateLayout = (StateLayout) bindings[0];
        // Only the root held a binding tag, so only its tag is cleared; the id-mapped views are
        // left as they are.
        this.stateLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit so that hasPendingBindings is true until executeBindings runs.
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
        // The layout declares no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and updates no views.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
