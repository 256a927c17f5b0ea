/*
 * Binds an activity layout that has a title bar, a state layout, a recycler view, an empty-state
 * container and two text views, with no bound variables. The constructor fills seven slots through
 * mapBindings and marks the binding dirty. executeBindings only clears that mark, so the activity
 * sets the content of these views itself through the public fields. bind checks the root tag
 * before it builds the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityDocumentListBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids take slots 1 to 6; adding a view means giving it the next slot and raising the
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recylcer, 3);
        sViewsWithIds.put(R.id.but_login, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.vision_bt, 6);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView editLayout;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.zhy.autolayout.AutoLinearLayout emptyLayout;
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.widget.TextView visionButton;

    public ActivityDocumentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // editLayout is declared as a TextView, so the view with id but_login must be a TextView
        // or this cast throws.
        this.editLayout = (android.widget.TextView) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.visionButton = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A rebind request only schedules executeBindings; here it has no views to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No variables exist in this layout, so false is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static ActivityDocumentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being cast into these fields.
        if (!"layout/activity_document_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentListBinding(bindingComponent, view);
    }
}
