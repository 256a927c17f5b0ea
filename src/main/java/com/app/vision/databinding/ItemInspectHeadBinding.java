/*
 * Exposes the inspect header row's title text, header layout and recycler list as public fields so
 * callers can reach them directly. No data is bound: setVariable rejects every id, and
 * executeBindings only clears the dirty bits, so these views are never set from a variable here.
 */
package com.app.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ItemInspectHeadBinding
        extends android.databinding.ViewDataBinding {

    public final android.widget.TextView inspectTitle;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.zhy.autolayout.AutoLinearLayout headLayout;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id to their slots in the bindings array; the static
     * block fills it once for all instances.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 are filled by these ids; slot 0 is the root layout.
        sViewsWithIds.put(R.id.vision_inspect_title, 1);
        sViewsWithIds.put(R.id.inspect_title_tv, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    public ItemInspectHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views mapped by id. Only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inspectTitle = (android.widget.TextView) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.headLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation only makes one bind pending; that bind does nothing but clear
            // this bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are accepted, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole bind; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Wraps the view only if its tag matches this layout's string; any other tag, including null,
     * throws.
     */
    public static ItemInspectHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_inspect_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInspectHeadBinding(bindingComponent, view);
    }
}
