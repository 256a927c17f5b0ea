/*
 * Binds the article-list screen layout. The constructor walks the inflated view tree once through
 * mapBindings, keeps references to the title bar, state layout and list view, and stores this
 * binding on the root. The layout declares no variables, so setVariable accepts nothing, and
 * executeBindings only clears the dirty flag that invalidateAll sets. bind is the checked entry
 * point: it rejects a view whose tag names a different layout.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;

public class ActivityCommunityArticleListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view resource id to its slot in the array returned by mapBindings; slot 0 is the
     * root, so these ids use slots 1 to 3.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.customTitlebar, 1);
        viewsWithIds.put(R.id.statelayout, 2);
        viewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    public final com.pribevia.statelayout.StateLayout stateLayout;

    /**
     * Starts with all bits set, so hasPendingBindings reports work before any invalidation has
     * happened.
     */
    private long dirtyFlags = -1L;

    public ActivityCommunityArticleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must be one more than the highest slot in viewsWithIds, or slot 3 would fall
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityCommunityArticleListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_community_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityArticleListBinding(bindingComponent, view);
    }
}
