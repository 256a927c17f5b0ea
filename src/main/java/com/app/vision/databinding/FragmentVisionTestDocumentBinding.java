/*
 * Binds the fragment_vision_test_document layout: the root linear layout is found by its binding
 * tag, and the state layout, recycler view, empty layout, spacing text view and btdText are found
 * by id. The ids come from two resource classes, hc.ttsl.R (imported as R) for the state layout
 * and com.app.vision.R for the rest. No variables are bound, so a pass only clears the dirty flag.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pribevia.statelayout.StateLayout;
import com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class FragmentVisionTestDocumentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Found by tag and then left untagged; the other five fields come from the id map.
     */
    public final AutoLinearLayout rootLayout;
    public final AutoLinearLayout emptyLayout;
    public final LRecyclerView recyclerView;
    public final TextView btdText;
    public final ShangshabanChangeTextSpaceView spaceView;
    public final StateLayout stateLayout;

    private long dirtyFlags = -1L;

    static {
        // Resolves through the imported hc.ttsl.R, not com.app.vision.R like the lines below.
        sViewsWithIds.put(R.id.statelayout, 1);
        // Slots 1 to 5 must line up with the casts in the constructor: state layout, recycler,
        // empty layout, spacing view, btdText.
        sViewsWithIds.put(com.app.vision.R.id.recyclerview, 2);
        sViewsWithIds.put(com.app.vision.R.id.layout_empty, 3);
        sViewsWithIds.put(com.app.vision.R.id.shangshabanChangeTextSpaceView, 4);
        sViewsWithIds.put(com.app.vision.R.id.vision_btd, 5);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static FragmentVisionTestDocumentBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's ends in a RuntimeException.
        if (!"layout/fragment_vision_test_document_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionTestDocumentBinding(bindingComponent, root);
        }
    }

    public FragmentVisionTestDocumentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, with 0 for the root and 1 to 5 for the ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped views keep whatever tag they had.
        this.rootLayout.setTag(null);
        this.emptyLayout = (AutoLinearLayout) bindings[3];
        this.recyclerView = (LRecyclerView) bindings[2];
        this.spaceView = (ShangshabanChangeTextSpaceView) bindings[4];
        this.stateLayout = (StateLayout) bindings[1];
        this.btdText = (TextView) bindings[5];
        // Stores this binding on the root so that a lookup from that view returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit so that hasPendingBindings is true until the first pass.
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
            // Resets the flag only; nothing in the view tree is written.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

}
