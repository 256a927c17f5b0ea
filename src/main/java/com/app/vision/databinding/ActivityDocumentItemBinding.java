/*
 * Binds an activity layout holding a title bar, a state layout and a recycler view under a plain
 * LinearLayout root. The views are mapped once in the constructor, and invalidateAll then sets the
 * dirty flag. executeBindings clears it without touching any view, because the layout binds no
 * variables. bind checks the root tag before it builds the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityDocumentItemBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recylcer, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    private final android.widget.LinearLayout rootLayout;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;

    public ActivityDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 0 registers no observable fields, which is why onFieldChange never
        // has a field to react to.
        super(bindingComponent, root, 0);
        // Size 4: root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root needs its tag cleared; the other views are found by id, not by tag.
        this.rootLayout.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so it never sees a
        // half-written flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDocumentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that shows the wrong tag when the view did not come from
        // this layout.
        if (!"layout/activity_document_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentItemBinding(bindingComponent, view);
    }
}
