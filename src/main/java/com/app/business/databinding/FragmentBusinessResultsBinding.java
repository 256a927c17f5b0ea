/*
 * Wraps a search result screen and exposes its views as fields. The root state layout holds a
 * banner and three tab containers, each followed by its arrow image, along with a panel container
 * and a second state layout that wraps the paged list. All views but one are found through binding
 * tags; the panel container is found through its view id. No variables are bound, so one dirty
 * flag tracks the first rebind, set by the constructor and cleared by executeBindings.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;

/**
 * Binds the search result layout: the banner, three drop-down tabs with their arrows, the panel
 * container and the paged list in its own state layout.
 */
public class FragmentBusinessResultsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table maps search_tip_content to slot 10, so mapBindings fills that slot from the
     * view id instead of a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_tip_content, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCategoryArrow;
    @NonNull
    public final android.widget.ImageView ivFilterArrow;
    @NonNull
    public final android.widget.ImageView ivSortArrow;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llCategory;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llFilter;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llZhineng;
    @NonNull
    public final com.lib.view.RecyclerBanner recyclerBanner;
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerview;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout searchTipContent;
    @NonNull
    public final com.pribevia.statelayout.StateLayout statelayoutTiaoj;
    @NonNull
    public final com.pribevia.statelayout.StateLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public FragmentBusinessResultsBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10: root 0, banner 1, category tab 2 and arrow 3, sort tab 4 and
        // arrow 5, filter tab 6 and arrow 7, inner state layout 8, list 9, and the id-mapped
        // container 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The root is itself a state layout, separate from the inner one at slot 8 that wraps only
        // the list.
        this.rootLayout = (com.pribevia.statelayout.StateLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCategoryArrow = (android.widget.ImageView) bindings[3];
        this.ivCategoryArrow.setTag(null);
        this.ivFilterArrow = (android.widget.ImageView) bindings[7];
        this.ivFilterArrow.setTag(null);
        this.ivSortArrow = (android.widget.ImageView) bindings[5];
        this.ivSortArrow.setTag(null);
        this.llCategory = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.llCategory.setTag(null);
        this.llFilter = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.llFilter.setTag(null);
        this.llZhineng = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.llZhineng.setTag(null);
        this.recyclerBanner = (com.lib.view.RecyclerBanner) bindings[1];
        this.recyclerBanner.setTag(null);
        this.recyclerview = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[9];
        this.recyclerview.setTag(null);
        // Found by id rather than by a binding tag, which is why no tag is reset on this view.
        this.searchTipContent = (com.zhy.autolayout.AutoFrameLayout) bindings[10];
        this.statelayoutTiaoj = (com.pribevia.statelayout.StateLayout) bindings[8];
        this.statelayoutTiaoj.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is taken and cleared under the lock; no expressions follow, so the pass
            // ends here.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBusinessResultsBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // A root lacking this layout's marker tag, or with none, throws instead of being cast.
        if (!"layout/fragment_business_results_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentBusinessResultsBinding(component, root);
    }
}
